package tech.jalrolin.m3x

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Content of the negative (outlined) button in TwoButtonsRaw.
internal fun NegativeButtonContent(negativeText: String): @Composable RowScope.() -> Unit = {
    Text(negativeText)
}

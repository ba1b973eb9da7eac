package tech.jalrolin.m3x

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Content of the positive button in TwoButtonsRaw.
internal fun PositiveButtonContent(positiveText: String): @Composable RowScope.() -> Unit = {
    Text(positiveText)
}

/*
 * The positive counterpart: invoked with the button's RowScope, it draws positiveText as plain
 * Text.
 */
package com.pridavex.m3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class PositiveButtonContent(
    private val positiveText: String,
    // Changed-flags handed over by the creating composable
    private val dirty: Int,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(positiveText)
    }
}

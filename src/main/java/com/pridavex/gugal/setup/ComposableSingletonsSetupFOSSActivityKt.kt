/*
 * Keeps one back-arrow composable in an object, so the lambda is created once and reused wherever
 * the screen draws it.
 */
package com.pridavex.gugal.setup

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// Shared composable lambdas of the FOSS setup screen
internal object ComposableSingletonsSetupFOSSActivityKt {
    /**
     * The "Go back" content description is what accessibility services announce for the arrow.
     */
    internal val backIcon: @Composable () -> Unit =
        {
            Icon(Icons.Filled.ArrowBack, "Go back")
        }
}

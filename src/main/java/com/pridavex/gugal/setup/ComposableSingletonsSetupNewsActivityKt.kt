package com.pridavex.gugal.setup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Shared composable lambdas of the news setup screen
internal object ComposableSingletonsSetupNewsActivityKt {
    internal val backIcon: @Composable () -> Unit =
        {
            Icon(Icons.Filled.ArrowBack, "Go back")
        }

    // Content of the "Add feed" button
    internal val addFeedText: @Composable RowScope.() -> Unit =
        {
            Text("Add feed")
        }
}

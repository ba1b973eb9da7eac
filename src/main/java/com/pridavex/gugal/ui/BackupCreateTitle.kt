package com.pridavex.gugal.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Title of BackupCreateActivity's top bar.
internal fun BackupCreateTitle(activity: BackupCreateActivity): @Composable () -> Unit = {
    Text("Create a backup")
}

package com.pridavex.gugal.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Title of BackupCreateActivity's top bar.
internal class BackupCreateActivityOnCreateClosure1x1x1x1(
    private val activity: BackupCreateActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Create a backup")
    }
}

/*
 * Returned as a composable lambda so it can be passed straight to the top bar's navigationIcon
 * slot.
 */
package com.pridavex.gugal.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pridavex.gugal.R

// Back button of BackupCreateActivity's top bar: finishes the screen.
internal fun BackupCreateBackButton(activity: BackupCreateActivity): @Composable () -> Unit = {
    IconButton(onClick = { activity.finish() }) {
        // The localized back label is the icon's description for accessibility services.
        Icon(Icons.Filled.ArrowBack, stringResource(R.string.btn_back))
    }
}

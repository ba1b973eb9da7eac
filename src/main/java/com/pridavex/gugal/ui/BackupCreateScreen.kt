/*
 * A composable function object: invoke lays out a Scaffold whose large top bar takes its title and
 * back button from the matching builders, and whose body is the activity's BackupCreateUI, padded
 * by the scaffold.
 */
package com.pridavex.gugal.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

// Screen content of BackupCreateActivity: a scaffold with a collapsing large top bar.
@OptIn(ExperimentalMaterial3Api::class)
internal class BackupCreateScreen(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val activity: BackupCreateActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // nestedScroll feeds the body's scroll events to scrollBehavior, which collapses the large
        // top bar as the content scrolls up.
        Scaffold(
            modifier = Modifier.nestedScroll(
                scrollBehavior.nestedScrollConnection
            ),
            topBar = {
                LargeTopAppBar(
                    title = BackupCreateTitle(activity),
                    navigationIcon = BackupCreateBackButton(activity),
                    scrollBehavior = scrollBehavior
                )
            },
            content = { innerPadding ->
                activity.BackupCreateUI(innerPadding)
            }
        )
    }
}

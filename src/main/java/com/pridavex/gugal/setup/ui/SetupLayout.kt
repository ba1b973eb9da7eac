/*
 * Lays out a setup screen in one of two forms, chosen by the window's width class. On compact
 * widths, a Scaffold hosts a large top app bar with a back arrow that collapses on scroll, and the
 * caller's content gets the Scaffold's insets. On wider widths, a Row splits the screen into equal
 * halves, with SetupPermaExpandedHeader drawing the title on the left and the content on the
 * right. The content lambda's Boolean tells it which form is in use: false for compact, true for
 * wide.
 */
package com.pridavex.gugal.setup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import compose.icons.FontAwesomeIcons
import compose.icons.fontawesomeicons.Solid
import compose.icons.fontawesomeicons.solid.ArrowLeft
import compose.icons.fontawesomeicons.solid.Times

/**
 * Draws an optional close icon button above a large display-size title. When showBackButton is
 * true, doFinish must be non-null, because the non-null assertion throws during composition
 * otherwise.
 */
@Composable
fun SetupPermaExpandedHeader(
    text: String,
    doFinish: (() -> Unit)?,
    showBackButton: Boolean = true
) {
    if (showBackButton) {
        IconButton(
            onClick = doFinish!!,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
        ) {
            Icon(
                FontAwesomeIcons.Solid.Times,
                contentDescription = "",
                modifier = Modifier.size(22.dp),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
    // The 72dp top padding keeps the title below the close button's area whether or not the button
    // is drawn.
    Text(
        text,
        style = MaterialTheme.typography.displaySmall,
        modifier = Modifier
            .padding(24.dp, 72.dp, 24.dp, 24.dp)
            .fillMaxWidth(),
    )
}

@Composable
fun SetupLayout(
    windowSizeClass: WindowSizeClass,
    title: String,
    onBackButtonClick: () -> Unit,
    content: @Composable (PaddingValues, Boolean, Modifier) -> Unit
) {
    // With exitUntilCollapsed, the large app bar shrinks as content scrolls up and expands again
    // only when the content returns to its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
        // The nestedScroll modifier passes the content's scroll events to the app bar, so the bar
        // collapses only if the content scrolls through nested scrolling.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                LargeTopAppBar(
                    title = {
                        Text(
                            text = title,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = onBackButtonClick) {
                            Icon(
                                FontAwesomeIcons.Solid.ArrowLeft,
                                contentDescription = "返回",
                                modifier = Modifier.size(20.dp),
                            )
                        }
                    },
                    scrollBehavior = scrollBehavior
                )
            },
        ) { paddingValues ->
            content(paddingValues, false, Modifier)
        }
    } else {
        // Wider screens show the header beside the content instead of an app bar
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both children take weight 1f, so the header and the content each get half the row's
            // width. The header receives onBackButtonClick, which is non-null, so its assertion
            // holds.
            Column(modifier = Modifier.weight(1f)) { SetupPermaExpandedHeader(title, onBackButtonClick) }
            // The weight modifier is built in this RowScope and handed to content, which must
            // apply it to its root to fill the right half. A fixed 16dp padding stands in for the
            // Scaffold insets used in the compact form.
            content(PaddingValues(16.dp), true, Modifier.weight(1f))
        }
    }
}

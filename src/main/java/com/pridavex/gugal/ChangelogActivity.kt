/*
 * Shows the changelog shipped as a raw resource under a localized headline, in a padded column
 * that scrolls when the text is longer than the screen.
 */
package com.pridavex.gugal

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class ChangelogActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The file is read completely in onCreate, outside composition, so recomposing never
        // reopens it; use closes the reader even when reading throws.
        val changelog = resources.openRawResource(R.raw.changelog).bufferedReader().use { it.readText() }
        setContent {
            MaterialTheme {
                Surface {
                    Column(modifier = Modifier.padding(20.dp).verticalScroll(rememberScrollState())) {
                        Text(stringResource(R.string.changelog_title), style = MaterialTheme.typography.headlineMedium)
                        // The top padding separates the changelog text from the headline above it.
                        Text(changelog, modifier = Modifier.padding(top = 16.dp))
                    }
                }
            }
        }
    }
}

/*
 * Launcher screen that shows SettingsPage inside the Material theme.
 */
package com.pridavex.gugal

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                Surface {
                    // this is still the activity here, since none of the enclosing content lambdas
                    // has a receiver.
                    SettingsPage(this)
                }
            }
        }
    }
}

/*
 * Builds the app's scrollable settings screen as one Compose column. Three entries each build an
 * explicit Intent and start an activity in a new task, and two of them mark the launch with a
 * "launchedFromSettings" extra. A fourth entry, for clearing search history, appears only while
 * Global.pastSearches has items. Tapping it sets a remembered flag that shows a confirmation
 * dialog, and confirming wipes the history from both shared preferences and memory. The build's
 * version name is shown at the bottom.
 */
package com.pridavex.gugal

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.pridavex.gugal.ui.AboutActivity

@Composable
fun SettingsPage(context: Context?) {
    // verticalScroll with rememberScrollState lets the list scroll when it is taller than the
    // screen and keeps the scroll position across recompositions.
    Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Remembered flag that shows the confirmation dialog; the history entry sets it true and
        // either dialog button sets it back to false.
        val clearHistory = remember { mutableStateOf(false) }
        // FLAG_ACTIVITY_NEW_TASK is required by Android when starting an activity from a Context
        // that is not an Activity.
        Material3Settings.RegularSetting(
            title = R.string.setting_about_title,
            summary = R.string.setting_about_desc,
            onClick = {
                val intent = Intent(context, AboutActivity::class.java)
                intent.component = ComponentName("com.pridavex.gugal", "com.pridavex.gugal.ui.AboutActivity")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ContextCompat.startActivity(context!!, intent, null)
            }
        )
        // Setting the component overrides the class passed to the Intent constructor, so
        // SetupConfigureSerpActivity is the activity that opens; the boolean extra lets it tell a
        // settings launch apart from other launches.
        Material3Settings.RegularSetting(
            title = R.string.setting_cred_title,
            summary = R.string.setting_cred_desc,
            onClick = {
                val intent = Intent(context, ChangelogActivity::class.java)
                intent.component = ComponentName("com.pridavex.gugal", "com.pridavex.gugal.setup.SetupConfigureSerpActivity")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("launchedFromSettings", true)
                ContextCompat.startActivity(context!!, intent, null)
            }
        )
        // As above, the explicit component makes this open SetupSelectSerpActivity, and the extra
        // marks the launch as coming from settings.
        Material3Settings.RegularSetting(
            title = R.string.setting_serp_title,
            summary = R.string.setting_serp_desc,
            onClick = {
                val intent = Intent(context, ChangelogActivity::class.java)
                intent.component = ComponentName("com.pridavex.gugal", "com.pridavex.gugal.setup.SetupSelectSerpActivity")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("launchedFromSettings", true)
                ContextCompat.startActivity(context!!, intent, null)
            }
        )
        // The entry is only composed while past searches exist, and tapping it only raises the
        // flag; nothing is deleted until the dialog is confirmed.
        if (Global.pastSearches.isNotEmpty()) {
            Material3Settings.RegularSetting(
                title = stringResource(id = R.string.setting_clearHistory_title),
                summary = stringResource(id = R.string.setting_clearHistory_desc),
                onClick = {
                    clearHistory.value = true
                }
            )
        }
        if (clearHistory.value) {
            // The empty onDismissRequest keeps the dialog open on a back press or outside tap.
            // Confirm removes the "pastSearches" key with apply(), which writes asynchronously,
            // and replaces the in-memory set with an empty one so both stay in step.
            AlertDialog(
                onDismissRequest = {
                    // Dismissing outside the buttons does nothing
                },
                title = { Text(text = "Erase search history?") },
                text = { Text(text = "This will permenantly delete your past searches, this action cannot be undone.") },
                confirmButton = {
                    TextButton(
                        onClick = {
                            val editor = Global.sharedPreferences.edit()
                            editor.remove("pastSearches")
                            editor.apply()
                            Global.pastSearches = mutableSetOf<String>()
                            clearHistory.value = false
                        },
                        content = { Text("Confirm") }
                    )
                },
                dismissButton = {
                    TextButton(
                        onClick = { clearHistory.value = false },
                        content = { Text("Dismiss") }
                    )
                }
            )
        }
        // Appends the build's version name, inset 20dp from the start edge.
        Text(text = "Gugal ${BuildConfig.VERSION_NAME}", modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 0.dp, bottom = 0.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

fun clearHistory() {

}

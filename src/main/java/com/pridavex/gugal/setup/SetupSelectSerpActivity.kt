/*
 * Lets the user pick a search provider from Global.allSerpProviders as a radio list. The choice is
 * stored under "serpProvider" only when the positive button is pressed; cancel leaves it
 * unchanged. From settings the activity then finishes; otherwise setup continues with
 * SetupConfigureSerpActivity, which reads the same key to pick its fields.
 */
package com.pridavex.gugal.setup

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.core.content.edit
import com.pridavex.gugal.Global
import com.pridavex.gugal.R
import com.pridavex.gugal.setup.ui.SetupLayout
import tech.jalrolin.m3x.TwoButtons
import tech.jalrolin.m3x.settings.RadioSetting

// Title and description of each provider of Global.allSerpProviders
private val providerTexts = mapOf(
    "gcse" to (R.string.serp_gcse_title to R.string.serp_gcse_desc),
    "searx" to (R.string.serp_searx to R.string.serp_searx_desc),
)

class SetupSelectSerpActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val launchedFromSettings = intent.getBooleanExtra("launchedFromSettings", false)
        setContent {
            MaterialTheme {
                Surface {
                    // Starts at the stored provider, or at the first known one when none is
                    // stored; remember keeps the selection across recompositions.
                    val selected = remember {
                        mutableStateOf(Global.sharedPreferences.getString("serpProvider", null) ?: Global.allSerpProviders.first())
                    }
                    SetupLayout(calculateWindowSizeClass(this), stringResource(R.string.setting_serp_title), { finish() }) { padding, _, modifier ->
                        Column(modifier = modifier.padding(padding)) {
                            for (provider in Global.allSerpProviders) {
                                // getValue throws for a provider with no texts in providerTexts,
                                // so the two must list the same ids.
                                val (title, body) = providerTexts.getValue(provider)
                                // A row is checked when its id equals the selection; clicking it
                                // only changes this state, not the preferences.
                                RadioSetting(stringResource(title), stringResource(body), { selected.value = provider }, selected.value == provider)
                            }
                            TwoButtons(
                                positiveAction = {
                                    Global.sharedPreferences.edit { putString("serpProvider", selected.value) }
                                    if (launchedFromSettings) {
                                        finish()
                                    } else {
                                        // apply has already updated the in-memory preferences, so
                                        // the started activity sees the new provider.
                                        startActivity(Intent(this@SetupSelectSerpActivity, SetupConfigureSerpActivity::class.java))
                                    }
                                },
                                positiveText = stringResource(if (launchedFromSettings) R.string.btn_save else R.string.btn_next),
                                negativeAction = { finish() }
                            )
                        }
                    }
                }
            }
        }
    }
}

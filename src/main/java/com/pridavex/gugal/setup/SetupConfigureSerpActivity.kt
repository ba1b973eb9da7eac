/*
 * Lets the user enter the credentials of the stored search provider, with one single-line field
 * per entry of providerFields, each prefilled from preferences. Saving writes every field and then
 * either finishes, when launched from settings, or opens MainActivity as the last step of
 * first-run setup. The provider is read once in onCreate, so a change made elsewhere shows only
 * when this activity is created again.
 */
package com.pridavex.gugal.setup

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import com.pridavex.gugal.Global
import com.pridavex.gugal.MainActivity
import com.pridavex.gugal.R
import com.pridavex.gugal.setup.ui.SetupLayout
import tech.jalrolin.m3x.TwoButtons

// The credential fields of each provider: the preference key and the field's label
private val providerFields = mapOf(
    "gcse" to listOf("serp_gcse_apiKey" to R.string.serp_gcse_apiKey, "serp_gcse_cx" to R.string.serp_gcse_cx),
    "searx" to listOf("serp_searx_instance" to R.string.serp_searx_instance),
)

class SetupConfigureSerpActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val launchedFromSettings = intent.getBooleanExtra("launchedFromSettings", false)
        // A missing "serpProvider" falls back to the first id of Global.allSerpProviders, so a
        // fresh install shows that provider's fields.
        val provider = Global.sharedPreferences.getString("serpProvider", null) ?: Global.allSerpProviders.first()
        // getValue throws NoSuchElementException for an id with no entry in providerFields, so
        // every id in Global.allSerpProviders needs one here.
        val fields = providerFields.getValue(provider)
        setContent {
            MaterialTheme {
                Surface {
                    // One remembered state per field, in the order of fields, so values[index]
                    // matches fields[index]; calling remember in this loop is stable because
                    // fields does not change for this activity. A key with no stored value starts
                    // as empty text.
                    val values = fields.map { (key, _) ->
                        remember { mutableStateOf(Global.sharedPreferences.getString(key, "") ?: "") }
                    }
                    SetupLayout(calculateWindowSizeClass(this), stringResource(R.string.setting_cred_title), { finish() }) { padding, _, modifier ->
                        Column(modifier = modifier.padding(padding)) {
                            for ((index, field) in fields.withIndex()) {
                                OutlinedTextField(
                                    value = values[index].value,
                                    onValueChange = { values[index].value = it },
                                    label = { Text(stringResource(field.second)) },
                                    singleLine = true,
                                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)
                                )
                            }
                            // The positive button is disabled while any field is empty.
                            TwoButtons(
                                positiveAction = {
                                    Global.sharedPreferences.edit {
                                        // All fields go into one editor; edit applies it when the
                                        // block ends, updating the in-memory preferences at once
                                        // and the disk in the background.
                                        for ((index, field) in fields.withIndex()) {
                                            putString(field.first, values[index].value)
                                        }
                                    }
                                    if (launchedFromSettings) {
                                        finish()
                                    } else {
                                        // This activity is not finished, so going back from
                                        // MainActivity returns to it.
                                        startActivity(Intent(this@SetupConfigureSerpActivity, MainActivity::class.java))
                                    }
                                },
                                positiveText = stringResource(if (launchedFromSettings) R.string.btn_save else R.string.btn_next),
                                negativeAction = { finish() },
                                disablePositive = values.any { it.value.isEmpty() }
                            )
                        }
                    }
                }
            }
        }
    }
}

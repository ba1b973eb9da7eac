/*
 * Screen for creating a backup: the user may turn on encryption and enter a password, then pick a
 * JSON file to write to. All state lives in BackupUnifiedViewModel's createState; errors show
 * inline and success shows a toast. BackupCreateScreen draws the scaffold and calls back into
 * BackupCreateUI for the body.
 */
package com.pridavex.gugal.ui

import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.pridavex.gugal.R
import com.pridavex.gugal.viewmodel.BackupCreateError
import com.pridavex.gugal.viewmodel.BackupUnifiedViewModel
import tech.jalrolin.m3x.settings.ToggleSetting

class BackupCreateActivity : ComponentActivity() {
    /**
     * viewModels ties the view model to this activity, so its state survives configuration changes
     * such as rotation.
     */
    private val viewModel: BackupUnifiedViewModel by viewModels()

    // The chosen file gets the backup; nothing happens when the user picks none.
    private val createDocument = registerForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        if (uri != null) {
            // The launcher is a property so it is registered before the activity starts, as the
            // result API requires. A null descriptor means nothing is written; the wrapping stream
            // closes the descriptor when it is itself closed.
            val descriptor = contentResolver.openFileDescriptor(uri, "w") ?: return@registerForActivityResult
            viewModel.startBackup(ParcelFileDescriptor.AutoCloseOutputStream(descriptor))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                // The scroll behavior is created in composition and handed, with this activity, to
                // BackupCreateScreen, whose invoke draws the screen.
                BackupCreateScreen(TopAppBarDefaults.exitUntilCollapsedScrollBehavior(), this).invoke()
            }
        }
    }

    @Composable
    fun BackupCreateUI(padding: PaddingValues) {
        // Collected as state, so every createState change recomposes this body.
        val state by viewModel.createState.collectAsState()
        Column(modifier = Modifier.padding(padding)) {
            ToggleSetting("Encrypt the backup", "Protect the backup with a password", { viewModel.setEncrypt(it) }, state.encrypt)
            if (state.encrypt) {
                // Shown only while encryption is on; a null password displays as empty text.
                OutlinedTextField(
                    value = state.password ?: "",
                    onValueChange = { viewModel.setPassword(it) },
                    label = { Text("Password") },
                    visualTransformation = PasswordVisualTransformation(),
                    modifier = Modifier.padding(horizontal = 20.dp)
                )
            }
            // At most one error line is shown; null shows none.
            when (state.error) {
                BackupCreateError.NO_PASSWORD -> Text("Enter a password", color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(20.dp))
                BackupCreateError.BAD_PASSWORD -> Text("This password is too weak", color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(20.dp))
                null -> {}
            }
            // The click reads createState.value afresh after checkPassword rather than using state
            // from the last composition; the file picker opens only when no error is set,
            // suggesting "backup.json" as the name.
            Button(
                onClick = {
                    viewModel.checkPassword()
                    if (viewModel.createState.value.error == null) {
                        createDocument.launch("backup.json")
                    }
                },
                modifier = Modifier.padding(20.dp)
            ) {
                Text(stringResource(R.string.btn_save))
            }
        }
        // The effect restarts whenever success changes; when it is true, it shows the toast and
        // then calls createSuccessShown.
        LaunchedEffect(state.success) {
            if (state.success) {
                Toast.makeText(this@BackupCreateActivity, "Backup saved", Toast.LENGTH_SHORT).show()
                viewModel.createSuccessShown()
            }
        }
    }
}

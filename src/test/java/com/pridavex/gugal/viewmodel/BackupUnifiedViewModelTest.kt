/*
 * Round-trips preferences through BackupUnifiedViewModel without any screen. backup writes the
 * current preferences to a temp file, and load reads a file back into Global.sharedPreferences.
 * backup waits on the create state's success flag; load waits until the view model scope has no
 * running child jobs. The tests cover plain and encrypted restores, wrong passwords, files that
 * hold no backup, and a backup naming an unknown provider.
 */
package com.pridavex.gugal.viewmodel

import androidx.lifecycle.viewModelScope
import com.pridavex.gugal.Global
import com.pridavex.gugal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.job

@RunWith(RobolectricTestRunner::class)
class BackupUnifiedViewModelTest {
    /**
     * A getter, so each use reads Global's current instance.
     */
    private val prefs get() = Global.sharedPreferences

    // A backup of the current preferences, written by the view model as the backup screen does
    private fun backup(password: String? = null): File {
        val file = File.createTempFile("backup", ".json")
        val viewModel = BackupUnifiedViewModel()
        if (password != null) {
            viewModel.setEncrypt(true)
            viewModel.setPassword(password)
        }
        FileOutputStream(file).use {
            viewModel.startBackup(it)
            // Waits inside use, so the stream is closed only after the view model reports success.
            waitFor { viewModel.createState.value.success }
        }
        return file
    }

    private fun load(file: File, viewModel: BackupUnifiedViewModel = BackupUnifiedViewModel()): BackupUnifiedViewModel {
        viewModel.loadBackup(FileInputStream(file))
        // Load outcomes differ (restored, password needed, error), so this waits until the view
        // model scope has no child jobs left, meaning every launched load step has ended.
        waitFor { viewModel.viewModelScope.coroutineContext.job.children.none() }
        return viewModel
    }

    @Test
    fun plainBackupRestores() {
        prefs.edit().putString("serpProvider", "gcse").putBoolean("news", true).putStringSet("pastSearches", setOf("cats")).commit()
        val file = backup()
        // Clearing before the load shows that the restored values come from the file, not from
        // what was already stored.
        prefs.edit().clear().commit()
        val state = load(file).loadState.value
        assertEquals(null, state.error)
        assertEquals("gcse", prefs.getString("serpProvider", null))
        assertTrue(prefs.getBoolean("news", false))
        assertEquals(setOf("cats"), prefs.getStringSet("pastSearches", null))
    }

    @Test
    fun encryptedBackupAsksForPassword() {
        prefs.edit().putString("serp_searx_instance", "http://localhost:8888").commit()
        val file = backup("Str0ng&Secret")
        // The instance address must not appear as plain text in an encrypted file.
        assertFalse(file.readText().contains("localhost"))
        prefs.edit().clear().commit()
        val viewModel = load(file)
        // An encrypted file loaded without a password stops with passwordRequired. Setting the
        // password and calling loadSavedBackup then completes the restore from the file already
        // read.
        assertTrue(viewModel.loadState.value.passwordRequired)
        viewModel.setPassword("Str0ng&Secret")
        viewModel.loadSavedBackup()
        waitFor { viewModel.loadState.value.loaded }
        assertEquals("http://localhost:8888", prefs.getString("serp_searx_instance", null))
    }

    @Test
    fun wrongPasswordIsReported() {
        val file = backup("Str0ng&Secret")
        // the second is too weak to have made any backup
        for (password in listOf("An0ther&Secret", "guess")) {
            val viewModel = BackupUnifiedViewModel()
            // The password is set before loading, so it is tried against the file at once. Both a
            // strong and a weak wrong password must give WRONG_PASSWORD and leave nothing loaded.
            viewModel.setPassword(password)
            load(file, viewModel)
            assertEquals(password, BackupLoadError.WRONG_PASSWORD, viewModel.loadState.value.error)
            assertFalse(password, viewModel.loadState.value.loaded)
        }
    }

    @Test
    fun fileWithoutBackupIsReported() {
        // Non-JSON text, an empty JSON object and an empty file must each be reported as BAD_FILE.
        // The content is the assertion message.
        for (content in listOf("not a backup", "{}", "")) {
            val file = File.createTempFile("backup", ".json").apply { writeText(content) }
            val state = load(file).loadState.value
            assertEquals(content, BackupLoadError.BAD_FILE, state.error)
            assertFalse(content, state.loaded)
        }
    }

    @Test
    fun unknownSerpProviderIsDropped() {
        val file = File.createTempFile("backup", ".json")
        // A hand-written version 2 backup whose provider value the app does not offer.
        file.writeText("""{"version":2,"appVersion":"0.9","preferences":{"serpProvider":"bing","news":true}}""")
        // The unknown provider is reported and not stored, but the other preference in the same
        // file is still restored.
        assertEquals(BackupLoadError.UNKNOWN_SERP_PROVIDER, load(file).loadState.value.error)
        assertFalse(prefs.contains("serpProvider"))
        assertTrue(prefs.getBoolean("news", false))
    }
}

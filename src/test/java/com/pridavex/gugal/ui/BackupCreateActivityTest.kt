/*
 * Exercises the backup-creation screen end to end. It taps Save, answers the document picker with
 * a temporary file, waits for the background write and the confirmation toast, then parses the
 * file with Gson. Plain backups must carry the preferences map and no encrypted field, and
 * encrypted ones the reverse. A missing or weak password must stop the flow before any picker is
 * requested.
 */
package com.pridavex.gugal.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.google.gson.Gson
import com.pridavex.gugal.Global
import com.pridavex.gugal.data.preferences.PreferenceBackup
import com.pridavex.gugal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BackupCreateActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<BackupCreateActivity>()

    /**
     * A new empty temp file for each test instance. Its length stays 0 until the activity writes,
     * which both save and the failure test rely on.
     */
    private val file = File.createTempFile("backup", ".json")

    @Before
    fun setUp() {
        // Seeds one known preference so the plain backup has a value to check.
        Global.sharedPreferences.edit().putString("serpProvider", "searx").commit()
    }

    // Saves and answers the file picker with the temporary file; returns what was written to it.
    private fun save(): PreferenceBackup {
        rule.onNodeWithText("Save").performClick()
        // Save must have asked to create a document; the request is taken from the shadow so that
        // it can be answered.
        val request = shadowOf(rule.activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.action)
        // Answers that request with RESULT_OK and the temp file's URI, as the system picker would.
        shadowOf(rule.activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // waitFor pumps the main looper until the file has content. The rule then waits for the
        // "Backup saved" toast before the file is read and parsed.
        waitFor { file.length() > 0 }
        rule.waitUntil { ShadowToast.getTextOfLatestToast() == "Backup saved" }
        return Gson().fromJson(file.readText(), PreferenceBackup::class.java)
    }

    @Test
    fun writesPlainBackup() {
        val backup = save()
        assertEquals("searx", backup.preferences!!["serpProvider"])
        assertNull(backup.encryptedPreferences)
    }

    @Test
    fun writesEncryptedBackup() {
        rule.onNodeWithText("Encrypt the backup").performClick()
        rule.onNodeWithText("Password").performTextInput("Str0ng&Secret")
        val backup = save()
        assertNull(backup.preferences)
        // The encrypted field begins with the cipher transformation name followed by a comma.
        assertTrue(backup.encryptedPreferences!!.startsWith("AES/GCM/NoPadding,"))
    }

    @Test
    fun missingOrWeakPasswordIsReported() {
        rule.onNodeWithText("Encrypt the backup").performClick()
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("Enter a password").assertIsDisplayed()
        rule.onNodeWithText("Password").performTextInput("abc")
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("This password is too weak").assertIsDisplayed()
        // No picker request and a still-empty file show that neither failure got past validation.
        assertNull(shadowOf(rule.activity).nextStartedActivityForResult)
        assertEquals(0L, file.length())
    }
}

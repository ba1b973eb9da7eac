/*
 * Drives the settings screen that MainActivity shows. It checks which rows appear, that tapping a
 * row starts the right activity, and that the clear-history dialog either erases or keeps the
 * stored past searches. Started activities are read from the Robolectric shadow of the
 * application. The history tests seed preferences and rebuild the activity first, so that the
 * history row exists.
 */
package com.pridavex.gugal

import android.app.Application
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // The start: MainActivity shows the settings rows. Run alone, it prints what the screen shows.
    @Test
    fun start() {
        println(rule.onRoot().printToString())
        for (row in listOf("About", "Credentials", "Search provider")) {
            rule.onNodeWithText(row).assertIsDisplayed()
        }
        // With no stored searches the clear-history row is absent; withHistory below changes that
        // before opening the dialog.
        rule.onNodeWithText("Clear search history").assertDoesNotExist()
    }

    /**
     * Clicks the row by its text, then pops the next intent started through the application
     * shadow. Each call consumes one intent, so clicks and reads must alternate. The result is
     * null if the click started nothing.
     */
    private fun clickAndGetStarted(row: String) = rule.onNodeWithText(row).performClick().let {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
    }

    @Test
    fun rowsStartTheirScreens() {
        assertEquals("com.pridavex.gugal.ui.AboutActivity", clickAndGetStarted("About").component!!.className)
        // Both setup screens must receive launchedFromSettings=true. The setup tests show this
        // flag makes a screen save and finish instead of going on to the next step.
        for ((row, screen) in listOf("Credentials" to "SetupConfigureSerpActivity", "Search provider" to "SetupSelectSerpActivity")) {
            val intent = clickAndGetStarted(row)
            assertEquals("com.pridavex.gugal.setup.$screen", intent.component!!.className)
            assertTrue(intent.getBooleanExtra("launchedFromSettings", false))
        }
    }

    /**
     * Stores one past search with a synchronous commit, reloads Global from the activity and
     * recreates it so the clear-history row appears, then opens the confirmation dialog.
     */
    private fun withHistory() {
        Global.sharedPreferences.edit().putStringSet("pastSearches", setOf("cats")).commit()
        Global.setup(rule.activity)
        rule.activity.recreate()
        rule.onNodeWithText("Clear search history").performClick()
        rule.onNodeWithText("Erase search history?").assertIsDisplayed()
    }

    @Test
    fun confirmClearsHistory() {
        withHistory()
        rule.onNodeWithText("Confirm").performClick()
        // Confirming must remove the key itself, not just empty the set, and must also clear the
        // in-memory copy kept in Global.
        assertFalse(Global.sharedPreferences.contains("pastSearches"))
        assertTrue(Global.pastSearches.isEmpty())
        rule.onNodeWithText("Clear search history").assertDoesNotExist()
    }

    @Test
    fun dismissKeepsHistory() {
        withHistory()
        rule.onNodeWithText("Dismiss").performClick()
        rule.onNodeWithText("Erase search history?").assertDoesNotExist()
        // Dismissing leaves both the stored set and Global's copy at the single seeded entry.
        assertEquals(setOf("cats"), Global.sharedPreferences.getStringSet("pastSearches", null))
        assertEquals(setOf("cats"), Global.pastSearches)
        rule.onNodeWithText("Clear search history").assertIsDisplayed()
    }
}

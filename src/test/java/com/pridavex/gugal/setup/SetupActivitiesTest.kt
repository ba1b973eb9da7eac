/*
 * Tests the two setup screens: one chooses a search provider and the other takes that provider's
 * credentials. Each screen is launched either as settings launches it or as part of the setup
 * flow. The launchedFromSettings extra picks the flow. From settings, the button reads Save and
 * the activity finishes after storing; otherwise it reads Next and starts the following screen.
 * Results are read from Global.sharedPreferences and from the Robolectric shadow of the launched
 * activity.
 */
package com.pridavex.gugal.setup

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.pridavex.gugal.Global
import com.pridavex.gugal.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SetupActivitiesTest {
    /**
     * The compose rule is empty because each test launches its own activity, with an intent it
     * builds, through ActivityScenario.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Assigned inside onActivity, so it holds the instance the scenario created. Later checks read
     * its finishing state and the intents it started.
     */
    private lateinit var activity: Activity

    // Starts the screen as SettingsPage does, or as the setup flow does
    private inline fun <reified T : Activity> launch(fromSettings: Boolean) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), T::class.java)
        if (fromSettings) intent.putExtra("launchedFromSettings", true)
        ActivityScenario.launch<T>(intent).onActivity { activity = it }
    }

    /**
     * Takes the next intent the activity started and returns its target class name. The !! throws
     * if nothing was started or the intent names no component.
     */
    private fun nextStarted() = shadowOf(activity).nextStartedActivity.component!!.className

    @Test
    fun selectedProviderIsStored() {
        launch<SetupSelectSerpActivity>(fromSettings = true)
        rule.onNodeWithText("SearX").performClick()
        rule.onNodeWithText("Save").performClick()
        // The row labelled SearX is stored as the provider value searx.
        assertEquals("searx", Global.sharedPreferences.getString("serpProvider", null))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun selectionGoesOnToCredentials() {
        launch<SetupSelectSerpActivity>(fromSettings = false)
        rule.onNodeWithText("Google Custom Search").performClick()
        rule.onNodeWithText("Next").performClick()
        assertEquals("gcse", Global.sharedPreferences.getString("serpProvider", null))
        assertEquals(SetupConfigureSerpActivity::class.java.name, nextStarted())
    }

    @Test
    fun credentialsAreStored() {
        // The configure screen shows fields for the stored provider, so gcse is seeded first to
        // get the API key and search engine ID fields.
        Global.sharedPreferences.edit().putString("serpProvider", "gcse").commit()
        launch<SetupConfigureSerpActivity>(fromSettings = true)
        // Save stays disabled until both fields hold text: it is still disabled after only the key
        // is typed, and becomes enabled once the ID is added.
        rule.onNodeWithText("Save").assertIsNotEnabled()
        rule.onNodeWithText("API key").performTextInput("key123")
        rule.onNodeWithText("Save").assertIsNotEnabled()
        rule.onNodeWithText("Search engine ID").performTextInput("cx456")
        rule.onNodeWithText("Save").assertIsEnabled().performClick()
        // Credentials are stored under keys of the form serp_<provider>_<field>, as the searx
        // instance key in the next test also shows.
        assertEquals("key123", Global.sharedPreferences.getString("serp_gcse_apiKey", null))
        assertEquals("cx456", Global.sharedPreferences.getString("serp_gcse_cx", null))
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(qualifiers = "w1000dp-h800dp")
    fun credentialsGoOnToTheApp() {
        // The qualifiers give a 1000dp-wide screen. searx is seeded so that the screen asks for an
        // instance address.
        Global.sharedPreferences.edit().putString("serpProvider", "searx").commit()
        launch<SetupConfigureSerpActivity>(fromSettings = false)
        // The expanded width shows the side header, not the app bar
        rule.onNodeWithText("Credentials").assertIsDisplayed()
        rule.onNodeWithContentDescription("返回").assertDoesNotExist()
        rule.onNodeWithText("Instance address").performTextInput("http://localhost:8888")
        rule.onNodeWithText("Next").performClick()
        assertEquals("http://localhost:8888", Global.sharedPreferences.getString("serp_searx_instance", null))
        // In the setup flow, finishing the credentials step starts MainActivity instead of just
        // finishing.
        assertEquals(MainActivity::class.java.name, nextStarted())
    }
}

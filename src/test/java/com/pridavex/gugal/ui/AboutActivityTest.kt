/*
 * Checks the About screen. Each link row starts a view intent for its address, a contributor
 * without a link starts nothing, the changelog row opens ChangelogActivity, and Back finishes the
 * activity. Every click is followed by popping the activity shadow's next started intent, so each
 * check sees only what its own click started.
 */
package com.pridavex.gugal.ui

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.pridavex.gugal.ChangelogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<AboutActivity>()

    /**
     * Scrolls to the row first so that rows lower in the list can be clicked. Returns null when
     * the click started no activity.
     */
    private fun clickAndGetStarted(text: String): Intent? {
        rule.onNodeWithText(text).performScrollTo().performClick()
        return shadowOf(rule.activity).nextStartedActivity
    }

    @Test
    fun linksOpenTheirAddresses() {
        rule.onNodeWithContentDescription("App logo").assertIsDisplayed()
        // Maps each row's text to the exact address its intent must carry. The beta-issue address
        // is compared with its query string percent-encoded exactly as written here.
        val links = mapOf(
            "Repository" to "https://gitlab.com/example-dev/gugal",
            "Report an issue" to "https://gitlab.com/example-dev/gugal/-/issues/new",
            "Report a beta issue" to "https://gitlab.com/example-dev/gugal/-/issues/new?issue[description]=/label%20~beta%20%3C!--%20write%20below%20this%20line%20--%3E",
            "Donate" to "https://ko-fi.com/example-dev",
            "Translate" to "https://hosted.weblate.org/engage/gugal/",
            "Martin" to "https://gitlab.com/example-dev",
        )
        for ((text, url) in links) {
            // The !! makes any row that started nothing fail here.
            val intent = clickAndGetStarted(text)!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
        // A contributor without a link opens nothing
        assertNull(clickAndGetStarted("Andrea"))
        // The changelog row starts an explicit intent for ChangelogActivity rather than a view
        // intent.
        assertEquals(ChangelogActivity::class.java.name, clickAndGetStarted("Changelog")!!.component!!.className)
    }

    @Test
    fun backFinishes() {
        rule.onNodeWithContentDescription("Back").performClick()
        assertTrue(rule.activity.isFinishing)
    }
}

/*
 * Launches ChangelogActivity under Robolectric and checks that the title and one changelog entry
 * are on screen. The entry is matched by substring, so other text in the same node does not break
 * the check.
 */
package com.pridavex.gugal

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangelogActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<ChangelogActivity>()

    @Test
    fun showsTheChangelog() {
        rule.onNodeWithText("Changelog").assertIsDisplayed()
        rule.onNodeWithText("Back up the settings to a file", substring = true).assertIsDisplayed()
    }
}

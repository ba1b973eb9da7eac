/*
 * Renders components from this package, and one MainSwitch from com.pridavex.m3, inside
 * MainActivity, and checks that each forwards clicks to its callbacks. Each test replaces the
 * activity's content with its own composable, records callback results in events, and compares
 * that list, in click order, with what it expects. Compose state variables switch variants in the
 * middle of a test, so one rendering covers several cases.
 */
package tech.jalrolin.m3x

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.pridavex.gugal.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.jalrolin.m3x.settings.CheckboxSetting
import tech.jalrolin.m3x.settings.RadioSetting
import tech.jalrolin.m3x.settings.RegularPreviewSetting
import tech.jalrolin.m3x.settings.RegularSetting
import tech.jalrolin.m3x.settings.SettingsTitle
import tech.jalrolin.m3x.settings.ToggleSetting
import tech.jalrolin.m3x.time.TimerTimePicker

// Tall enough for the timer picker's keypad and all settings rows
@Config(qualifiers = "w400dp-h1000dp")
@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    // The app's launcher activity hosts each component, as a caller's screen would
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Shared log of callback calls. JUnit makes a new instance for each test, so every test starts
     * with it empty.
     */
    private val events = mutableListOf<Any>()

    // Replaces what the activity shows with the component
    private fun show(content: @Composable () -> Unit) = rule.runOnUiThread { rule.activity.setContent(content = content) }

    /**
     * Clicks the single node whose text matches exactly; it fails if no node or several nodes
     * match.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    @Test
    fun settingsRowsReportClicks() {
        show {
            Column {
                SettingsTitle("Cool stuff")
                RegularSetting("Regular", "body") { events += "regular" }
                RegularPreviewSetting("Previewed", null) { events += "preview" }
                RadioSetting("Radio", null, { events += "radio" }, selected = false)
                CheckboxSetting("Checkbox", null, { events += "checkbox $it" }, checked = true)
                CheckboxSetting("Provided", "body", { events += "provided $it" }, checkedProvider = { false })
                ToggleSetting("Toggle", null, { events += "toggle $it" }, selected = false)
            }
        }
        rule.onNodeWithText("Cool stuff").assertIsDisplayed()
        // The exact match for Preview finds text the preview row adds itself, separate from its
        // Previewed title.
        rule.onNodeWithText("Preview").assertIsDisplayed()
        for (text in listOf("Regular", "Previewed", "Radio", "Checkbox", "Provided", "Toggle")) click(text)
        // Checkbox rows report the opposite of their current state: checked=true gives false, and
        // the provider returning false gives true. The toggle starts off, so it reports true.
        assertEquals(listOf("regular", "preview", "radio", "checkbox false", "provided true", "toggle true"), events)
    }

    @Test
    fun mainSwitchTogglesByCardAndSwitch() {
        // Both MainSwitch variants share one signature, so the same loop drives each of them.
        val switches: List<@Composable (String, Boolean, (Boolean) -> Unit) -> Unit> = listOf(
            { title, checked, change -> MainSwitch(title, checked, change) },
            { title, checked, change -> com.pridavex.m3.MainSwitch(title, checked, change) },
        )
        var checked by mutableStateOf(false)
        var index by mutableStateOf(0)
        // index and checked are Compose state. Changing index recomposes with the other switch,
        // and each callback writes checked back.
        show { switches[index]("Enable", checked) { checked = it } }
        for (i in switches.indices) {
            index = i
            // Clicking the title toggles through the card; clicking the toggleable node then
            // toggles back. checked ends each pass false, so the next variant starts from off.
            click("Enable")
            assertEquals(true, checked)
            rule.onNode(isToggleable()).performClick()
            assertEquals(false, checked)
        }
    }

    @Test
    fun materialListsReportItemClicks() {
        val items = listOf("Vanilla", "Tiramisu", "Snow Cone")
        // Starts with MaterialList, then switches to materialListItems inside a LazyColumn. The
        // scope variant prefixes its events so the two can be told apart.
        var useScope by mutableStateOf(false)
        show {
            if (useScope) {
                LazyColumn { materialListItems(items, onItemClick = { events += "scope $it" }) { Text(it) } }
            } else {
                MaterialList(items = items, onItemClick = { events += it }) { Text(it) }
            }
        }
        click("Tiramisu")
        useScope = true
        click("Snow Cone")
        assertEquals(listOf("Tiramisu", "scope Snow Cone"), events)
    }

    @Test
    fun setupButtonsAndTip() {
        var showNegative by mutableStateOf(true)
        show {
            Column {
                TwoButtons({ events += "positive" }, "Go", { events += "negative" }, "Back", showNegative)
                // A disabled positive button with no negative. Its callback would log "never", and
                // the final list must not contain it.
                TwoButtonsRaw({ events += "never" }, "Locked", null, disablePositive = true)
                Tip("A tip", Modifier, R.drawable.ic_backspace) { events += "tip" }
            }
        }
        click("Go")
        click("Back")
        click("A tip")
        rule.onNodeWithText("Locked").assertIsNotEnabled()
        // Setting showNegative to false must remove the Back button on recomposition.
        showNegative = false
        rule.onNodeWithText("Back").assertDoesNotExist()
        assertEquals(listOf("positive", "negative", "tip"), events)
    }

    @Test
    fun timerTimePickerReportsMinutes() {
        var open by mutableStateOf(true)
        show {
            // Both callbacks set open to false, closing the picker; onExit receives the chosen
            // minutes.
            if (open) TimerTimePicker(onDismiss = { events += "dismiss"; open = false }, onExit = { events += it; open = false })
        }
        // Digits fill from the right: 1, 2 and then Backspace leave 00h 01m, and Clear resets to
        // zero. 1, 3, 0 then give 01h 30m, which OK reports as 90 minutes (1×60 + 30).
        for (key in listOf("1", "2")) click(key)
        rule.onNodeWithContentDescription("Backspace").performClick()
        rule.onNodeWithText("00h 01m").assertIsDisplayed()
        rule.onNodeWithContentDescription("Clear").performClick()
        rule.onNodeWithText("00h 00m").assertIsDisplayed()
        for (key in listOf("1", "3", "0")) click(key)
        rule.onNodeWithText("01h 30m").assertIsDisplayed()
        click("OK")
        // Reopening shows a fresh picker, and Cancel calls onDismiss, so events ends with 90L
        // followed by dismiss.
        open = true
        click("Cancel")
        assertEquals(listOf(90L, "dismiss"), events)
    }
}

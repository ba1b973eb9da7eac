/*
 * Builds Jetpack Compose rows for a settings screen: plain text entries, entries with a "Preview"
 * badge, radio, checkbox and switch entries, and a colored section heading. The setting rows show
 * a titleLarge title and an optional bodyMedium body, spaced by the two shared padding values;
 * when the body is null, the title takes the full bottom padding instead of the smaller gap. A tap
 * anywhere on a row reaches the same callback its control uses, so selection or checked state
 * always stays with the caller. Deprecated overloads take string resource ids, resolve them with
 * stringResource and forward to the String versions. Private preview functions at the end render
 * samples in the IDE.
 */
package tech.jalrolin.m3x.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import tech.jalrolin.m3x.R

/**
 * Outer spacing on the edges of each setting row and on all sides of the section heading.
 */
val SettingsPadding = 20.dp

/**
 * Gap between a title and its body; it replaces the title's bottom padding only when a body is
 * present.
 */
val SettingsDividerPadding = 5.dp

@Deprecated(
  message = "Use the version with strings instead.",
  replaceWith = ReplaceWith("RegularSetting(stringResource(title), stringResource(body), onClick)")
)
@Composable
fun RegularSetting(@StringRes title: Int, @StringRes body: Int, onClick: () -> Unit) {
    // Both ids are resolved during composition, so the body passed on is never null and the body
    // text always shows.
    RegularSetting(stringResource(title), stringResource(body), onClick)
}

/**
 * The whole column is clickable and fills the width, so the tap target spans the row. With a body,
 * the vertical spacing is 20dp above the title, 5dp between title and body and 20dp below the
 * body; without one, it is 20dp above and 20dp below the title.
 */
@Composable
fun RegularSetting(title: String, body: String?, onClick: () -> Unit) =
    Column(modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
    ) {
        Text(title,
            modifier = Modifier.padding(start = SettingsPadding,
                end = SettingsPadding,
                top = SettingsPadding,
                bottom = if (body != null) SettingsDividerPadding else SettingsPadding
            ),
            style = MaterialTheme.typography.titleLarge
        )
        if (body != null) {
            Text(body,
                modifier = Modifier.padding(start = SettingsPadding,
                    end = SettingsPadding,
                    bottom = SettingsPadding
                ),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

/**
 * Same layout as RegularSetting, but the title sits in a Row with the badge after it, vertically
 * centered, and the title's padding moves onto that Row.
 */
@Composable
fun RegularPreviewSetting(title: String, body: String?, onClick: () -> Unit) =
    Column(modifier = Modifier
        .clickable(onClick = onClick)
        .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.padding(
                start = SettingsPadding,
                end = SettingsPadding,
                top = SettingsPadding,
                bottom = if (body != null) SettingsDividerPadding else SettingsPadding
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            PreviewChip()
        }
        if (body != null) {
            Text(body,
                modifier = Modifier.padding(
                    start = SettingsPadding,
                    end = SettingsPadding,
                    bottom = SettingsPadding
                ),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

/**
 * A small outlined card whose content uses the secondary color; its 8dp start padding separates it
 * from the title. The label is a literal string, not a resource.
 */
@Composable
fun PreviewChip() =
    OutlinedCard(modifier = Modifier.padding(start = 8.dp),
        colors = CardDefaults.outlinedCardColors(
            contentColor = MaterialTheme.colorScheme.secondary
        ),
        content = {
            Text(text = "Preview",
                modifier = Modifier.padding(
                    start = 8.dp,
                    end = 8.dp,
                    top = 2.dp,
                    bottom = 2.dp
                ),
                style = MaterialTheme.typography.labelSmall
            )
        }
    )

@Deprecated(
  message = "Use the version with strings instead.",
  replaceWith = ReplaceWith("RadioSetting(stringResource(title), stringResource(body), onClick, selected, modifier)")
)
@Composable
fun RadioSetting(
    @StringRes title: Int,
    @StringRes body: Int,
    onClick: () -> Unit,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    RadioSetting(
        stringResource(title), stringResource(body), onClick, selected, modifier
    )
}

/**
 * The caller's modifier is chained after clickable, so any padding it adds falls inside the
 * clickable area. Unlike the checkbox row there is no default fillMaxWidth, so the row wraps its
 * content unless the caller sets a width.
 */
@Composable
fun RadioSetting(title: String, body: String?, onClick: () -> Unit, selected: Boolean, modifier: Modifier = Modifier) =
    Row(modifier = Modifier
            .clickable(onClick = onClick)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The radio gets the same onClick as the row. Its checked look comes only from `selected`,
        // so nothing changes until the caller passes a new value.
        RadioButton(selected = selected, onClick = onClick,
            modifier = Modifier.padding(start = SettingsPadding, end = SettingsPadding)
        )
        Column {
            // There is no start padding here because the radio's end padding already separates it
            // from the text.
            Text(title,
                modifier = Modifier.padding(end = SettingsPadding,
                    top = SettingsPadding,
                    bottom = if (body != null) SettingsDividerPadding else SettingsPadding
                ),
                style = MaterialTheme.typography.titleLarge
            )
            if (body != null) {
                Text(body,
                    modifier = Modifier.padding(end = SettingsPadding, bottom = SettingsPadding),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }

@Deprecated(
  message = "Use the version with strings instead.",
  replaceWith = ReplaceWith("CheckboxSetting(stringResource(title), stringResource(body), onCheckedChange, checked, modifier)")
)
@Composable
fun CheckboxSetting(
    @StringRes title: Int,
    @StringRes body: Int,
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean,
    modifier: Modifier = Modifier.fillMaxWidth()
) {
    // Because `checked` is a Boolean here, this resolves to the Boolean overload below, not the
    // provider overload.
    CheckboxSetting(
        stringResource(title), stringResource(body), onCheckedChange, checked, modifier
    )
}

/**
 * The provider is called during composition and its result is passed on. When it reads Compose
 * state, as the previews do, that read makes this call recompose when the state changes. Body is
 * non-null in this overload.
 */
@Composable
fun CheckboxSetting(
    title: String,
    body: String,
    onCheckedChange: (Boolean) -> Unit,
    checkedProvider: () -> Boolean,
    modifier: Modifier = Modifier.fillMaxWidth()
) =
    CheckboxSetting(title, body, onCheckedChange, checkedProvider(), modifier)

/**
 * Bold heading in the primary color with SettingsPadding on every side; it has no click handling.
 */
@Composable
fun SettingsTitle(text: String) =
    Text(text,
        modifier = Modifier.padding(SettingsPadding),
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold
    )

/**
 * A tap on the row sends the inverse of the current value. For example, with checked = true, a row
 * tap calls onCheckedChange(false). The box only changes once the caller passes the new `checked`
 * back.
 */
@Composable
fun CheckboxSetting(title: String, body: String?, onCheckedChange: (Boolean) -> Unit, checked: Boolean,
    modifier: Modifier = Modifier.fillMaxWidth()
) =
    Row(modifier = Modifier
            .clickable(onClick = { onCheckedChange(!checked) })
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox reports its own new value through the same callback, so a tap on the box
        // and a tap on the row give the same result.
        Checkbox(checked = checked, onCheckedChange = onCheckedChange,
            modifier = Modifier.padding(start = SettingsPadding, end = SettingsPadding)
        )
        Column {
            Text(title,
                modifier = Modifier.padding(end = SettingsPadding,
                    top = SettingsPadding,
                    bottom = if (body != null) SettingsDividerPadding else SettingsPadding
                ),
                style = MaterialTheme.typography.titleLarge
            )
            if (body != null) {
                Text(body,
                    modifier = Modifier.padding(end = SettingsPadding, bottom = SettingsPadding),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }

@Deprecated(
  message = "Use the version with strings instead.",
  replaceWith = ReplaceWith("ToggleSetting(stringResource(title), stringResource(body), onCheckedChange, selected)")
)
@Composable
fun ToggleSetting(
    @StringRes title: Int,
    @StringRes body: Int,
    onCheckedChange: (Boolean) -> Unit,
    selected: Boolean
) {
    ToggleSetting(stringResource(title), stringResource(body), onCheckedChange, selected)
}

/**
 * Horizontal padding sits on the Row itself, and SpaceBetween pushes the switch to the end edge.
 * The text column therefore needs only vertical padding. This overload takes no modifier, so it
 * always fills the width.
 */
@Composable
fun ToggleSetting(title: String, body: String?, onCheckedChange: (Boolean) -> Unit, selected: Boolean) =
    Row(modifier = Modifier
            .clickable(onClick = { onCheckedChange(!selected) })
            .fillMaxWidth()
            .padding(start = SettingsPadding, end = SettingsPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Text(title,
                modifier = Modifier.padding(
                    top = SettingsPadding, bottom = if (body != null) SettingsDividerPadding else SettingsPadding
                ),
                style = MaterialTheme.typography.titleLarge
            )
            if (body != null) {
                Text(body,
                    modifier = Modifier.padding(bottom = SettingsPadding),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // The switch reports its new value directly, while a row tap sends !selected; both go to
        // onCheckedChange.
        Switch(checked = selected, onCheckedChange = onCheckedChange)
    }

//region Previews

@AppThemePreview
@Composable
private fun RegularSettingPreview() =
    Surface {
        RegularSetting(title = stringResource(R.string.notifications_title),
            body = stringResource(R.string.notifications_text),
            onClick = {
            }
        )
    }

@AppThemeDefaultPreview
@Composable
private fun AllSettingTypesPreview() =
    Surface {
        Column {
            // Remembered state lets the preview checkboxes toggle when used in interactive preview
            // mode.
            val checkedState1 = remember { mutableStateOf(true) }
            val checkedState2 = remember { mutableStateOf(false) }
            RegularSetting(stringResource(R.string.notifications_title),
                stringResource(R.string.notifications_text),
                onClick = {
                }
            )
            // Uses the provider overload; the two checkbox rows differ only in title and starting
            // value.
            CheckboxSetting(title = stringResource(R.string.checkbox_setting_default_title),
                body = stringResource(R.string.checkbox_setting_body),
                modifier = Modifier.fillMaxWidth(),
                onCheckedChange = {
                    checkedState1.value = it
                },
                checkedProvider = { checkedState1.value }
            )
            CheckboxSetting(title = stringResource(R.string.checkbox_setting_disabled_title),
                body = stringResource(R.string.checkbox_setting_body),
                modifier = Modifier.fillMaxWidth(),
                onCheckedChange = {
                    checkedState2.value = it
                },
                checkedProvider = { checkedState2.value }
            )
            // One selected and one unselected radio row with no-op clicks, so their look stays
            // fixed.
            RadioSetting(stringResource(R.string.radio_setting_title), stringResource(R.string.radio_setting_body),
                onClick = {
                }, selected = true
            )
            RadioSetting(stringResource(R.string.radio_setting_title), stringResource(R.string.radio_setting_body),
                onClick = {
                }, selected = false
            )
        }
    }

@AppThemePreview
@Composable
private fun RegularPreviewSettingPreview() =
    Surface {
        // Shows the title with the "Preview" badge and a body beneath.
        RegularPreviewSetting(title = stringResource(R.string.about_performance_idea_preview_title),
            body = stringResource(R.string.about_performance_idea_preview_text),
            onClick = {
            }
        )
    }

@AppThemePreview
@Composable
private fun SettingsTitlePreview() =
    Surface {
        SettingsTitle(text = stringResource(R.string.settings_title))
    }

//endregion

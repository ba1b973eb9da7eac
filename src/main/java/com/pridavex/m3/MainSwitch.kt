/*
 * Draws a full-width rounded card with a title at the start and a Material 3 switch at the end. It
 * keeps no state: the caller passes checked and gets the requested value through onCheckedChange.
 * The switch only moves once the caller recomposes with the new checked value. Card clicks and
 * switch toggles reach the same callback, so a null callback leaves both inert.
 */
package com.pridavex.m3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Sizes in dp for the layout below; the margin sits outside the card, and the left and right
 * paddings sit inside it.
 */
private val settingslib_switchbar_margin = 16.dp
private val settingslib_switchbar_padding_left = 24.dp
private val settingslib_switchbar_padding_right = 16.dp
private val settingslib_min_switch_width = 52.dp
private val settingslib_min_switch_bar_height = 72.dp
private val settingslib_switch_bar_radius = 28.dp
private val settingslib_switch_title_margin = 16.dp

@Composable
fun MainSwitch(title: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?) {

    // Tapping the whole card toggles the switch
    val onCardClick = remember<() -> Unit>(onCheckedChange, checked) {
        { onCheckedChange?.invoke(!checked) }
    }

    // The click lambda above is keyed on checked too, so it sends the opposite of the value now
    // shown, e.g. false gives true. The card is primaryContainer when checked, otherwise
    // secondaryContainer.
    Card(
        onClick = onCardClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(settingslib_switchbar_margin),
        colors = CardDefaults.cardColors(
            containerColor = if (checked) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.secondaryContainer
        ),
        shape = RoundedCornerShape(settingslib_switch_bar_radius)
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = settingslib_switchbar_padding_left,
                    end = settingslib_switchbar_padding_right
                )
                .defaultMinSize(minHeight = settingslib_min_switch_bar_height),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No start padding here because the row already adds 24 dp.
            Text(
                title, Modifier.padding(
                    start = 0.dp,
                    top = settingslib_switch_title_margin,
                    end = settingslib_switch_title_margin,
                    bottom = settingslib_switch_title_margin
                ),
                style = MaterialTheme.typography.titleLarge
            )

            // Weight 1 takes the leftover width, pushing the switch to the end even for a short
            // title.
            Spacer(modifier = Modifier.weight(1f))
            // Keyed only on the callback, since it forwards the value the switch supplies rather
            // than reading checked.
            Switch(
                checked = checked,
                onCheckedChange = remember<(Boolean) -> Unit>(onCheckedChange) { { onCheckedChange?.invoke(it) } }
            )
        }
    }
}

@Preview
@Composable
fun MainSwitchPreview() {
    Surface {
    }
}

/*
 * Provides shared Compose pieces for setup screens: a bottom button bar with a primary button and
 * an optional back-style button, and a rounded tip card showing a tinted icon beside text.
 * TwoButtons pins the bar to the bottom of the screen width, above the navigation bar, and passes
 * every argument on to TwoButtonsRaw, which draws the buttons on a background-colored surface. Tip
 * chooses a clickable or a static surface depending on whether a click handler is given, and both
 * paths render the same TipContent row.
 */
package tech.jalrolin.m3x

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Shared 16dp inset, created once at top level so every screen using it gets the same spacing.
 */
val SetupPaddingModifier = Modifier.padding(16.dp)

@Composable
fun TwoButtons(
    positiveAction: () -> Unit,
    positiveText: String,
    negativeAction: (() -> Unit)?,
    negativeText: String = stringResource(R.string.btn_back),
    showNegative: Boolean = true,
    disablePositive: Boolean = false,
) {
    // Bottom-center alignment pushes the bar to the bottom of the space it is given, and
    // navigationBarsPadding keeps the buttons clear of the system navigation bar.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        TwoButtonsRaw(
            positiveAction,
            positiveText,
            negativeAction,
            negativeText,
            showNegative,
            disablePositive,
        )
    }
}

@Composable
fun TwoButtonsRaw(
    positiveAction: () -> Unit,
    positiveText: String,
    negativeAction: (() -> Unit)?,
    negativeText: String = stringResource(R.string.btn_back),
    showNegative: Boolean = true,
    disablePositive: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is chained after fillMaxWidth, so it adds to the full-width sizing.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        color = MaterialTheme.colorScheme.background,
        tonalElevation = 0.dp,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .then(SetupPaddingModifier),
            contentAlignment = Alignment.TopStart
        ) {
            // The positive button always sits in the bottom-right corner; disablePositive only
            // disables it and never hides it.
            Button(
                onClick = positiveAction,
                modifier = Modifier
                    .padding(4.dp)
                    .align(Alignment.BottomEnd),
                enabled = !disablePositive,
                content = PositiveButtonContent(positiveText),
            )
            // The back button needs both a handler and showNegative, so a null negativeAction
            // hides it even when showNegative is true.
            if (negativeAction != null && showNegative) {
                OutlinedButton(
                    onClick = negativeAction,
                    modifier = Modifier
                        .padding(4.dp)
                        .align(Alignment.BottomStart),
                    content = NegativeButtonContent(negativeText),
                )
            }
        }
    }
}

@Composable
fun Tip(
    text: String,
    modifier: Modifier,
    icon: Int,
    onClick: (() -> Unit)? = null,
) {
    // Only the Surface overload that takes onClick makes the card clickable, so a null handler
    // selects the plain overload; both use the same shape and elevation so the card looks the same
    // either way.
    if (onClick != null)
        Surface(
            onClick = onClick,
            modifier = modifier,
            shape = RoundedCornerShape(20.dp),
            tonalElevation = 2.dp,
        ) {
            TipContent(text, icon)
        }
    else Surface(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        tonalElevation = 2.dp,
    ) {
        TipContent(text, icon)
    }
}

@Composable
private fun TipContent(text: String, image: Int) {
    Row(
        modifier = Modifier
            .padding(14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tinting with the theme's secondary color makes the icon follow the current color scheme.
        Image(
            painter = painterResource(image), contentDescription = "",
            modifier = Modifier.size(36.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary)
        )
        // The start padding separates the text from the 36dp icon.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 14.dp),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

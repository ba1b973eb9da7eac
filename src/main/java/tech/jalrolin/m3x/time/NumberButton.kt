/*
 * Draws Material 3 buttons with rounded corners whose corner radius, fill and text color animate
 * between a pressed and a resting look. RoundButton keeps one remembered pressed flag, which raw
 * touch events set and clear. That flag picks each animation target and also which tween spec
 * runs, so pressing snaps in fast and releasing eases out after a short delay. NumberButton and
 * RoundTextButton wrap RoundButton with a text label, and generateM3Colors builds the
 * TimePickerColors palette from the current theme.
 */
package tech.jalrolin.m3x.time

import android.view.MotionEvent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Release animations start this many milliseconds after the pressed flag clears.
 */
private const val contractDelay = 33

private const val expandMs = 50
private const val contractMs = 417

private const val expandColorMs = 50

private val expandColorSpec = tween<Color>(
    durationMillis = expandColorMs,
    easing = LinearEasing,
    delayMillis = 0
)

private val expandRadiusSpec = tween<Dp>(
    durationMillis = expandMs,
    easing = LinearEasing,
    delayMillis = 0
)

private val contractColorSpec = tween<Color>(
    durationMillis = contractMs,
    easing = LinearEasing,
    delayMillis = contractDelay
)

private val contractRadiusSpec = tween<Dp>(
    durationMillis = contractMs,
    easing = FastOutSlowInEasing,
    delayMillis = contractDelay
)

/**
 * Arguments run pressed fill, resting fill, pressed text, resting text: selected buttons press to
 * primary with surface-tinted text, and unselected ones press to primaryContainer and keep
 * onSurfaceVariant text.
 */
@Composable
fun generateM3Colors(selected: Boolean): TimePickerColors {
    if (selected) {
        return TimePickerColors(
            MaterialTheme.colorScheme.primary,
            MaterialTheme.colorScheme.surfaceColorAtElevation(1.dp),
            MaterialTheme.colorScheme.surfaceColorAtElevation(1.dp),
            MaterialTheme.colorScheme.onSurfaceVariant
        )
    } else {
        return TimePickerColors(
            MaterialTheme.colorScheme.primaryContainer,
            MaterialTheme.colorScheme.surfaceColorAtElevation(1.dp),
            MaterialTheme.colorScheme.onSurfaceVariant,
            MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

@Composable
fun RoundButton(
    onClick: () -> Unit,
    colors: TimePickerColors = generateM3Colors(false),
    content: @Composable RowScope.() -> Unit,
) {
    // Remembered so the pressed flag survives recomposition; it is true from ACTION_DOWN until
    // ACTION_UP or ACTION_CANCEL.
    val state = remember {
        mutableStateOf(false)
    }

    // A resting radius of 40.dp is half of the 80.dp size, so the resting button is a full circle;
    // pressing squares it toward 10.dp corners.
    val radius = if (state.value) {
        10.dp
    } else {
        40.dp
    }

    // Because the spec follows the current flag, going to pressed takes 50 ms linear and going
    // back takes 417 ms after a 33 ms wait.
    val colorState = animateColorAsState(
        targetValue = if (state.value) colors.pressedColor else colors.defaultColor,
        animationSpec = if (state.value) expandColorSpec else contractColorSpec
    )

    val textColorState = animateColorAsState(
        targetValue = if (state.value) colors.pressedTextColor else colors.defaultTextColor,
        animationSpec = if (state.value) expandColorSpec else contractColorSpec
    )

    // The contracting radius uses FastOutSlowInEasing, while the colors contract linearly.
    val radiusState = animateDpAsState(
        targetValue = radius,
        animationSpec = if (state.value) expandRadiusSpec else contractRadiusSpec
    )

    // Touches are handled here so the pressed state can drive the animations;
    // the click fires on a release inside the button.
    val sizePx = with(LocalDensity.current) { 80.dp.toPx() }
    // The handler returns true for every event, so it claims the whole gesture; ACTION_MOVE is not
    // handled, so dragging off the button keeps the pressed look until release.
    val modifier = Modifier
        .padding(5.dp)
        .size(80.dp)
        .pointerInteropFilter(
            onTouchEvent = {
                when (it.action) {
                    MotionEvent.ACTION_DOWN -> {
                        state.value = true
                    }

                    MotionEvent.ACTION_UP -> {
                        state.value = false
                        // The bounds use the 80.dp box in pixels; at density 2.75 that is 220 px,
                        // so a release at x = 230 drops the click.
                        if (it.x in 0f..sizePx && it.y in 0f..sizePx) onClick()
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        state.value = false
                    }
                }
                true
            }
        )

    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = colorState.value,
        contentColor = textColorState.value
    )

    val shape = RoundedCornerShape(radiusState.value)

    // Left empty because clicks come only from the touch filter above.
    Button(
        onClick = {},
        modifier = modifier,
        shape = shape,
        colors = buttonColors,
        content = content
    )
}

/**
 * Shows the number in decimal and passes that same number back to onClick.
 */
@Composable
fun NumberButton(number: Int, colors: TimePickerColors = generateM3Colors(false), onClick: (number: Int) -> Unit) {
    RoundTextButton(number.toString(), colors) {
        onClick(number)
    }
}

@Composable
fun RoundTextButton(text: String, colors: TimePickerColors = generateM3Colors(false), onClick: () -> Unit) {
    RoundButton(onClick, colors) {
        Text(
            text = text,
            fontSize = 30.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}

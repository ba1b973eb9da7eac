/*
 * Builds the picker card's body as a ColumnScope lambda: the time text, a keypad, and cancel and
 * OK buttons. The display takes characters 0–1 as hours and 2–3 as minutes, so "0930" shows 09 and
 * 30, and time must hold at least four characters. Every button acts on the same time state, so a
 * key press changes the text on the next recomposition; only OK reports a result, through onExit.
 */
package tech.jalrolin.m3x.time

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tech.jalrolin.m3x.R

// Content of TimerTimePicker's card: the entered time, the keypad, cancel and OK.
internal fun TimerTimePickerContent(
    time: MutableState<String>,
    colors: TimePickerColors,
    onDismiss: () -> Unit,
    onExit: (Long) -> Unit
): @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.time_picker_text, time.value.substring(0, 2), time.value.substring(2, 4)),
        modifier = Modifier.padding(16.dp).align(Alignment.CenterHorizontally),
        style = MaterialTheme.typography.displayMedium
    )
    Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
        // Each key gets its own AddDigitAction over the shared time state; the rows run 1–3, 4–6
        // and 7–9.
        NumberButton(1, colors, AddDigitAction(time))
        NumberButton(2, colors, AddDigitAction(time))
        NumberButton(3, colors, AddDigitAction(time))
    }
    Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
        NumberButton(4, colors, AddDigitAction(time))
        NumberButton(5, colors, AddDigitAction(time))
        NumberButton(6, colors, AddDigitAction(time))
    }
    Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
        NumberButton(7, colors, AddDigitAction(time))
        NumberButton(8, colors, AddDigitAction(time))
        NumberButton(9, colors, AddDigitAction(time))
    }
    Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
        // The last row puts clear and backspace on either side of 0.
        RoundButton(
            ClearTimeAction(time),
            colors,
            ComposableSingletonsTimerTimePickerKt.clearIcon
        )
        NumberButton(0, colors, AddDigitAction(time))
        RoundButton(
            RemoveDigitAction(time),
            colors,
            ComposableSingletonsTimerTimePickerKt.backspaceIcon
        )
    }
    Row(modifier = Modifier.align(Alignment.End).padding(8.dp)) {
        // Cancel only calls onDismiss; the entered time is not reported.
        TextButton(
            onClick = DismissAction(onDismiss),
            content = ComposableSingletonsTimerTimePickerKt.cancelText
        )
        // OK passes hours * 60 + minutes to onExit and does not call onDismiss.
        TextButton(
            onClick = ReportMinutesAction(time, onExit),
            content = ComposableSingletonsTimerTimePickerKt.okText
        )
    }
}

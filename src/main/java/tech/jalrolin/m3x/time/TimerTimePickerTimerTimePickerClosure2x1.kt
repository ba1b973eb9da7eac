package tech.jalrolin.m3x.time

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
internal fun TimerTimePickerTimerTimePickerClosure2x1(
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
        NumberButton(1, colors, TimerTimePickerTimerTimePickerClosure2x1x1x2x1x1x1(time))
        NumberButton(2, colors, TimerTimePickerTimerTimePickerClosure2x1x1x2x1x2x1(time))
        NumberButton(3, colors, TimerTimePickerTimerTimePickerClosure2x1x1x2x1x3x1(time))
    }
    Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
        NumberButton(4, colors, TimerTimePickerTimerTimePickerClosure2x1x1x2x2x1x1(time))
        NumberButton(5, colors, TimerTimePickerTimerTimePickerClosure2x1x1x2x2x2x1(time))
        NumberButton(6, colors, TimerTimePickerTimerTimePickerClosure2x1x1x2x2x3x1(time))
    }
    Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
        NumberButton(7, colors, TimerTimePickerTimerTimePickerClosure2x1x1x2x3x1x1(time))
        NumberButton(8, colors, TimerTimePickerTimerTimePickerClosure2x1x1x2x3x2x1(time))
        NumberButton(9, colors, TimerTimePickerTimerTimePickerClosure2x1x1x2x3x3x1(time))
    }
    Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
        RoundButton(
            TimerTimePickerTimerTimePickerClosure2x1x1x2x4x1x1(time),
            colors,
            ComposableSingletonsTimerTimePickerKt.lambda_1.uncheckedLambda<@Composable RowScope.() -> Unit>()
        )
        NumberButton(0, colors, TimerTimePickerTimerTimePickerClosure2x1x1x2x4x2x1(time))
        RoundButton(
            TimerTimePickerTimerTimePickerClosure2x1x1x2x4x3x1(time),
            colors,
            ComposableSingletonsTimerTimePickerKt.lambda_2.uncheckedLambda<@Composable RowScope.() -> Unit>()
        )
    }
    Row(modifier = Modifier.align(Alignment.End).padding(8.dp)) {
        TextButton(
            onClick = TimerTimePickerTimerTimePickerClosure2x1x1x3x1x1(onDismiss),
            content = ComposableSingletonsTimerTimePickerKt.lambda_3.uncheckedLambda<@Composable RowScope.() -> Unit>()
        )
        TextButton(
            onClick = TimerTimePickerTimerTimePickerClosure2x1x1x3x2x1(time, onExit),
            content = ComposableSingletonsTimerTimePickerKt.lambda_4.uncheckedLambda<@Composable RowScope.() -> Unit>()
        )
    }
}

/**
 * Kotlin's checked cast to a function type reads a ComposableLambda, which implements every arity, as a
 * two-argument function and throws, so the composable lambdas of ComposableSingletonsTimerTimePickerKt
 * are cast unchecked.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.uncheckedLambda(): T = this as T

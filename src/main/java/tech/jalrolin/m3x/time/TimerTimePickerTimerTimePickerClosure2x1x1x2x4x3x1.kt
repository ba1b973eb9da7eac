package tech.jalrolin.m3x.time

import androidx.compose.runtime.MutableState

internal class TimerTimePickerTimerTimePickerClosure2x1x1x2x4x3x1(private val time: MutableState<String>)
    : () -> Unit {
    override operator fun invoke() =
        removeFromTime(time)
}

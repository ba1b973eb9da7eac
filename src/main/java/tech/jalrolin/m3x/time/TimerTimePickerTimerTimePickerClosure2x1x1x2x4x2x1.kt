package tech.jalrolin.m3x.time

import androidx.compose.runtime.MutableState

internal class TimerTimePickerTimerTimePickerClosure2x1x1x2x4x2x1(private val time: MutableState<String>)
    : (Int) -> Unit {
    override operator fun invoke(digit: Int) =
        addToTime(time, digit.toString())

}

package tech.jalrolin.m3x.time

internal class TimerTimePickerTimerTimePickerClosure2x1x1x3x1x1(private val onDismiss: () -> Unit)
    : () -> Unit {
    override operator fun invoke() = onDismiss()
}

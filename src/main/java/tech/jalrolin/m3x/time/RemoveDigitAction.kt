/*
 * Backspace action: delegates to removeFromTime on the shared time state.
 */
package tech.jalrolin.m3x.time

import androidx.compose.runtime.MutableState

internal class RemoveDigitAction(private val time: MutableState<String>)
    : () -> Unit {
    override operator fun invoke() =
        removeFromTime(time)
}

/*
 * Passes each pressed keypad digit, as text, to addToTime on the shared time state.
 */
package tech.jalrolin.m3x.time

import androidx.compose.runtime.MutableState

internal class AddDigitAction(private val time: MutableState<String>)
    : (Int) -> Unit {
    override operator fun invoke(digit: Int) =
        addToTime(time, digit.toString())

}

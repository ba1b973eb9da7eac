/*
 * Resets the time to "0000", which gives "00" for both hours and minutes.
 */
package tech.jalrolin.m3x.time

import androidx.compose.runtime.MutableState

internal class ClearTimeAction(private val time: MutableState<String>)
    : () -> Unit {
    override operator fun invoke() {
        time.value = "0000"
    }
}

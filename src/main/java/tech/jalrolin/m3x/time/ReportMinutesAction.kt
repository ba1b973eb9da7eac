/*
 * Turns the "HHMM" time text into total minutes for onExit; the first four characters must be
 * digits, or substring or toInt throws.
 */
package tech.jalrolin.m3x.time

import androidx.compose.runtime.MutableState

internal class ReportMinutesAction(
    private val time: MutableState<String>,
    private val onExit: (Long) -> Unit
): () -> Unit {
    override operator fun invoke() {
        val hour = time.value.substring(0, 2).toInt()
        val minute = time.value.substring(2, 4).toInt()

        // For example, "0130" gives 1 * 60 + 30 = 90.
        onExit((hour * 60 + minute).toLong())
    }
}

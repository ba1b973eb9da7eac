/*
 * Shows a timer-entry dialog whose input is a four-character digit string held in Compose state,
 * starting at "0000". The state and both callbacks go to TimerTimePickerContent, and the two
 * helpers below shift digits in from the right or drop the last one.
 */
package tech.jalrolin.m3x.time

import android.util.Log
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun TimerTimePicker(
    onDismiss: () -> Unit,
    onExit: (Long) -> Unit,
    colors: TimePickerColors = generateM3Colors(false)
) {
    // Remembered so typed digits survive recomposition.
    val time = remember { mutableStateOf("0000") }
    // The wrapper lambda is rebuilt only when onDismiss changes.
    val dismiss = remember(onDismiss) { { onDismiss() } }
    Dialog(onDismissRequest = dismiss) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            content = TimerTimePickerContent(time, colors, onDismiss, onExit)
        )
    }
}

// Drops the last entered digit and keeps the value four characters long
fun removeFromTime(time: MutableState<String>) {
    // Example: "0123" keeps "012", trims to "12", pads to "0012".
    time.value = time.value.substring(0, 3).trimStart { char -> char == '0' }.padStart(4, '0')
}

// Appends a digit after the significant digits, padding the result with leading zeros
fun addToTime(time: MutableState<String>, it: String) {
    Log.d("blocker", "time value: ${time.value}")
    // Example: "0012" with "5" trims to "12", becomes "125", pads to "0125".
    val shortTime = (time.value.trimStart { char -> char == '0' } + it).padStart(4, '0')
    Log.d("blocker", "shortTime: $shortTime")
    time.value = shortTime
    Log.d("blocker", "new time value: ${time.value}")
}

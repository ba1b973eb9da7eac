/*
 * Renders one line of body-medium text from the R.string.preview resource, padded 8 dp
 * horizontally and 4 dp vertically, as a stateless singleton called with a ColumnScope. Each call
 * either emits that text between trace markers or skips its group.
 */
package tech.jalrolin.m3x.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tech.jalrolin.m3x.R

internal object ComposableSingletonsSettingsKtClosure : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // The body is skipped only if changed masked with 0x51 equals 16 and the composer is
        // skipping. For example, changed = 16 gives 16 and may skip, while changed = 17 gives 17
        // and forces the Text to run.
        if (changed and 0x51 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -286416276,
                    changed,
                    -1,
                    "tech.jalrolin.m3x.settings.ComposableSingletons\$SettingsKt.lambda-1.<anonymous> (Settings.kt:155)",
                )
            }
            Text(
                stringResource(R.string.preview),
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the text from the previous pass instead of running the body again.
            composer.skipToGroupEnd()
        }
    }
}

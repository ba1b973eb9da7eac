/*
 * Emits a SettingsTitle with the text "Cool stuff" from a stateless singleton that takes only the
 * composer and its change flags.
 */
package tech.jalrolin.m3x.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsSettingsKtClosure5 : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 0b0011 the mask gives 0b0011, so the title is composed. Only 0b0010, with
        // bit 2 ignored, together with a skipping composer skips it.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -565389088,
                    changed,
                    -1,
                    "tech.jalrolin.m3x.settings.ComposableSingletons\$SettingsKt.lambda-5.<anonymous> (Settings.kt:415)",
                )
            }
            SettingsTitle("Cool stuff")
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Stacks ten setting rows in a Column. RegularSetting, RegularPreviewSetting, RadioSetting,
 * CheckboxSetting and ToggleSetting are each called twice, first with the body "Awesome body" and
 * then with null. Every callback is an empty lambda, so nothing happens when one fires. The radio,
 * checkbox and toggle pairs pass true on the first call and false on the second.
 */
package tech.jalrolin.m3x.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsSettingsKtClosure3 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the masked flags equal 0b0010 while the composer is skipping, the
        // same rule as the other singletons.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1766639819,
                    changed,
                    -1,
                    "tech.jalrolin.m3x.settings.ComposableSingletons\$SettingsKt.lambda-3.<anonymous> (Settings.kt:352)",
                )
            }
            // The Column places the rows top to bottom in call order, so reordering these calls
            // reorders the rows.
            Column {
                RegularSetting(
                    "Regular",
                    "Awesome body",
                    {},
                )
                // The null second argument pairs with the call above to cover a row without a
                // body.
                RegularSetting(
                    "Regular (no body)",
                    null,
                    {},
                )
                RegularPreviewSetting(
                    "Preview",
                    "Awesome body",
                    {},
                )
                RegularPreviewSetting(
                    "Preview (no body)",
                    null,
                    {},
                )
                // The trailing Boolean is true here and false in the next call, so each of the
                // three pairs covers both values.
                RadioSetting(
                    "Radio",
                    "Awesome body",
                    {},
                    true,
                )
                RadioSetting(
                    "Radio (no body)",
                    null,
                    {},
                    false,
                )
                CheckboxSetting(
                    "Checkbox",
                    "Awesome body",
                    {},
                    true,
                )
                CheckboxSetting(
                    "Checkbox (no body)",
                    null,
                    {},
                    false,
                )
                ToggleSetting(
                    "Toggle",
                    "Awesome body",
                    {},
                    true,
                )
                ToggleSetting(
                    "Toggle (no body)",
                    null,
                    {},
                    false,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/*
 * Two composable samples call RegularSetting and RegularPreviewSetting, each with a fixed title, a
 * fixed body and an empty trailing lambda.
 */
package tech.jalrolin.m3x

import androidx.compose.runtime.Composable
import tech.jalrolin.m3x.settings.RegularPreviewSetting
import tech.jalrolin.m3x.settings.RegularSetting

class Samples {
    @Composable
    fun RegularSettingSample() {
        RegularSetting(
            title = "About",
            body = "Learn more about this app"
        ) { }
    }

    @Composable
    fun RegularPreviewSettingSample() {
        // The comma after the body argument is a Kotlin trailing comma and has no effect on the
        // call.
        RegularPreviewSetting(
            title = "Robin",
            body = "Your search companion powered by AI",
        ) { }
    }

}

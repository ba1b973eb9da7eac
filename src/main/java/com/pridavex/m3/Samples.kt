/*
 * Two composable samples call RegularSetting and RegularPreviewSetting with empty click handlers,
 * passing string resource ids to the first and literal text to the second.
 */
package com.pridavex.m3

import androidx.compose.runtime.Composable
import com.pridavex.gugal.R
import tech.jalrolin.m3x.settings.RegularPreviewSetting
import tech.jalrolin.m3x.settings.RegularSetting

class Samples {
    @Composable
    fun RegularSettingSample() {
        RegularSetting(
            title = R.string.setting_about_title,
            body = R.string.setting_about_desc,
            onClick = {}
        )
    }

    @Composable
    fun RegularPreviewSettingSample() {
        RegularPreviewSetting(
            title = "Robin",
            body = "Your search companion powered by AI",
            onClick = {}
        )
    }
}

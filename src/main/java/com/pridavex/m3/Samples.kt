package com.pridavex.m3

import androidx.compose.runtime.Composable
import com.pridavex.gugal.R
import com.pridavex.m3.settings.RegularPreviewSetting
import com.pridavex.m3.settings.RegularSetting

class Samples {
    @Composable
    fun RegularSettingSample() {
        RegularSetting(
            titleRes = R.string.setting_about_title,
            descriptionRes = R.string.setting_about_desc,
            onClick = {}
        )
    }

    @Composable
    fun RegularPreviewSettingSample() {
        RegularPreviewSetting(
            title = "Robin",
            description = "Your search companion powered by AI",
            onClick = {}
        )
    }
}

package tech.jalrolin.m3x.settings

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

// Shows a preview in the light and the dark theme.
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class AppThemePreview

// Shows a preview in the default (light) theme only.
@Preview(showBackground = true)
annotation class AppThemeDefaultPreview

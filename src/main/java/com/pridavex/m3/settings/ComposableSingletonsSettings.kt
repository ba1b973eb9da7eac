/*
 * Keeps ready-made composable lambdas as singleton fields so the same instances can be reused: a
 * padded medium-body preview label and sample RegularSetting, RegularPreviewSetting and
 * SettingsTitle entries. Each click handler is empty, so tapping these samples does nothing.
 * @JvmField exposes every property as a plain static field.
 */
package com.pridavex.m3.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pridavex.gugal.R
import tech.jalrolin.m3x.settings.RegularPreviewSetting
import tech.jalrolin.m3x.settings.RegularSetting
import tech.jalrolin.m3x.settings.SettingsTitle

object ComposableSingletonsSettings {
  /**
   * The ColumnScope receiver means this lambda can only be invoked from inside a column scope.
   */
  @JvmField
  val previewText: @Composable ColumnScope.() -> Unit = {
    val text = stringResource(R.string.preview)
    Text(
      text = text,
      modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
      style = MaterialTheme.typography.bodyMedium
    )
  }

  @JvmField
  val aboutSetting: @Composable (() -> Unit) = {
    RegularSetting(
      title = R.string.setting_about_title,
      body = R.string.setting_about_desc,
      onClick = {}
    )
  }

  @JvmField
  val previewSetting: @Composable (() -> Unit) = {
    RegularPreviewSetting(
      title = "Robin",
      body = "Your search companion powered by AI",
      onClick = {}
    )
  }

  @JvmField
  val settingsTitle: @Composable (() -> Unit) = {
    SettingsTitle(text = "Cool stuff")
  }
}

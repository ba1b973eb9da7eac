/*
 * Four RowScope slot contents for the timer time picker's buttons, two tinted icons and two text
 * labels, held as object properties so every use shares one lambda instance.
 */
package tech.jalrolin.m3x.time

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import tech.jalrolin.m3x.R

// Shared composable lambda instances for the timer time picker buttons.
object ComposableSingletonsTimerTimePickerKt {
  /**
   * Tinted with onSurfaceVariant from the current theme; the resource string labels the icon for
   * accessibility services.
   */
  internal val clearIcon: @Composable RowScope.() -> Unit = {
    Image(
      imageVector = Icons.Filled.Clear,
      contentDescription = stringResource(R.string.time_picker_clear),
      colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurfaceVariant))
  }

  /**
   * Draws a drawable resource through a painter instead of a vector, with the same tint.
   */
  internal val backspaceIcon: @Composable RowScope.() -> Unit = {
    Image(
      painter = painterResource(id = R.drawable.ic_backspace),
      contentDescription = stringResource(R.string.time_picker_backspace),
      colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurfaceVariant))
  }

  /**
   * Text is read through stringResource during composition, so it follows the current
   * configuration's locale.
   */
  internal val cancelText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.time_picker_cancel))
  }

  internal val okText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.time_picker_ok))
  }
}

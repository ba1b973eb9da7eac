package tech.jalrolin.m3x.time

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import tech.jalrolin.m3x.R

// Shared composable lambda instances for the timer time picker buttons.
object ComposableSingletonsTimerTimePickerKt {
  internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
      (@Composable { _: RowScope ->
    Image(
      imageVector = Icons.Filled.Clear,
      contentDescription = stringResource(R.string.time_picker_clear),
      colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurfaceVariant))
  }).uncheckedLambda<Function3<RowScope, Composer, Int, Unit>>()

  internal val lambda_2: Function3<RowScope, Composer, Int, Unit> =
      (@Composable { _: RowScope ->
    Image(
      painter = painterResource(id = R.drawable.ic_backspace),
      contentDescription = stringResource(R.string.time_picker_backspace),
      colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurfaceVariant))
  }).uncheckedLambda<Function3<RowScope, Composer, Int, Unit>>()

  internal val lambda_3: Function3<RowScope, Composer, Int, Unit> =
      (@Composable { _: RowScope ->
    Text(text = stringResource(R.string.time_picker_cancel))
  }).uncheckedLambda<Function3<RowScope, Composer, Int, Unit>>()

  internal val lambda_4: Function3<RowScope, Composer, Int, Unit> =
      (@Composable { _: RowScope ->
    Text(text = stringResource(R.string.time_picker_ok))
  }).uncheckedLambda<Function3<RowScope, Composer, Int, Unit>>()
}

/*
 * Offers one sample MainSwitch that stays checked, since its change callback discards the new
 * value.
 */
package tech.jalrolin.m3x

import androidx.compose.runtime.Composable

object ComposableSingletonsMainSwitch {
  @JvmField
  val wifiSwitch: @Composable () -> Unit = { MainSwitch(title = "Enable Wi-Fi", checked = true, onCheckedChange = {}) }
}

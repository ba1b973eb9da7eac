/*
 * Holds mutable pressed and resting fill and text colors for RoundButton.
 */
package tech.jalrolin.m3x.time

import androidx.compose.ui.graphics.Color

class TimePickerColors(var pressedColor: Color, var defaultColor: Color, var pressedTextColor: Color, var defaultTextColor: Color)

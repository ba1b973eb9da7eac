/*
 * Lets callers pass string resource ids: that overload resolves both texts and calls the text
 * overload, which forwards to the library row.
 */
package com.pridavex.gugal

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

// The settings rows of the app, drawn by tech.jalrolin.m3x.settings.
object Material3Settings {
    @Composable
    fun RegularSetting(@StringRes title: Int, @StringRes summary: Int, onClick: () -> Unit) =
        RegularSetting(stringResource(title), stringResource(summary), onClick)

    /**
     * Qualified because an unqualified call would resolve to this very overload.
     */
    @Composable
    fun RegularSetting(title: String, summary: String, onClick: () -> Unit) =
        tech.jalrolin.m3x.settings.RegularSetting(title, summary, onClick)
}

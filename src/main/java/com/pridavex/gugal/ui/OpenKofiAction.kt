/*
 * Action that passes a fixed support page address to the open extension.
 */
package com.pridavex.gugal.ui

import com.pridavex.gugal.open

class OpenKofiAction(private val activity: AboutActivity) : () -> Unit {
    override fun invoke() {
        activity.open("https://ko-fi.com/example-dev")
    }
}

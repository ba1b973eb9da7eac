/*
 * Action that passes the hosted translation project address to the open extension.
 */
package com.pridavex.gugal.ui

import com.pridavex.gugal.open

class OpenTranslationsAction(private val activity: AboutActivity) : () -> Unit {
    override fun invoke() {
        activity.open("https://hosted.weblate.org/engage/gugal/")
    }
}

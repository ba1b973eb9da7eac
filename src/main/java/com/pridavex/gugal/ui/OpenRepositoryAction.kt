/*
 * Action that passes the project repository address to the open extension.
 */
package com.pridavex.gugal.ui

import com.pridavex.gugal.open

class OpenRepositoryAction(private val activity: AboutActivity) : () -> Unit {
    override fun invoke() {
        activity.open("https://gitlab.com/example-dev/gugal")
    }
}

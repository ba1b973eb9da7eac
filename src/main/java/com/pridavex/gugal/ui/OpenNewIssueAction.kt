/*
 * Action that passes the blank new-issue page address to the open extension.
 */
package com.pridavex.gugal.ui

import com.pridavex.gugal.open

class OpenNewIssueAction(private val activity: AboutActivity) : () -> Unit {
    override fun invoke() {
        activity.open("https://gitlab.com/example-dev/gugal/-/issues/new")
    }
}

/*
 * Action that passes a fixed new-issue address, with a preset query string, to the open extension.
 */
package com.pridavex.gugal.ui

import com.pridavex.gugal.open

class OpenBetaIssueAction(private val activity: AboutActivity) : () -> Unit {
    override fun invoke() {
        activity.open("https://gitlab.com/example-dev/gugal/-/issues/new?issue[description]=/label%20~beta%20%3C!--%20write%20below%20this%20line%20--%3E")
    }
}

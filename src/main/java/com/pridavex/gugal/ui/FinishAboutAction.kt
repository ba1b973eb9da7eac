/*
 * Action object that closes the held about activity when invoked.
 */
package com.pridavex.gugal.ui

class FinishAboutAction(private val activity: AboutActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

/*
 * Opens the address given at construction, and needs only a Context rather than the about
 * activity.
 */
package com.pridavex.gugal.ui

import android.content.Context
import com.pridavex.gugal.open

class OpenContributorAction(private val context: Context, private val url: String) : () -> Unit {
    override fun invoke() {
        context.open(url)
    }
}

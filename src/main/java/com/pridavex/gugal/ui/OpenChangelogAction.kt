/*
 * Action that launches the changelog screen, using the about activity as the context.
 */
package com.pridavex.gugal.ui

import android.content.Intent
import androidx.core.content.ContextCompat
import com.pridavex.gugal.ChangelogActivity

class OpenChangelogAction(private val activity: AboutActivity) : () -> Unit {
    override fun invoke() {
        val open = Intent(activity, ChangelogActivity::class.java)
        // A null options bundle leaves the launch with default behavior.
        ContextCompat.startActivity(activity, open, null)
    }
}

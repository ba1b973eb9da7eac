/*
 * Wraps the app logo as a composable function object, so the about screen can pass it wherever a
 * content lambda is expected. The activity is held only to look up the localized content
 * description.
 */
package com.pridavex.gugal.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.pridavex.gugal.R

class AboutLogoContent(private val activity: AboutActivity) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Crop together with fillMaxSize covers the whole given area and trims the edges when the
        // aspect ratios differ.
        Image(
            painter = painterResource(R.drawable.ic_launcher_foreground),
            contentScale = ContentScale.Crop,
            contentDescription = activity.getString(R.string.desc_logo),
            modifier = Modifier
                .fillMaxSize()
        )
    }
}

/*
 * Draws a full-width linear progress bar inside a lazy list while the loaded callback returns
 * false, and draws nothing once it returns true. The body can be skipped on recomposition, and it
 * is wrapped in trace events only while tracing is on.
 */
package com.pridavex.gugal.news

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Loading progress indicator shown while the articles are not loaded yet
internal class ArticlesLoadingIndicator(
    private val loaded: () -> Boolean
) : Lambda(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when bit 0x10 is set, bits 0x1 and 0x40 are clear, and the composer is
        // skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1534910751,
                    changed,
                    -1,
                    "com.pridavex.gugal.news.Articles.<anonymous>.<anonymous> (NewsPage.kt:147)"
                )
            }
            // The callback is read on every run, so the bar is gone on the first run after loading
            // finishes.
            val locLoaded = loaded()
            if (!locLoaded) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

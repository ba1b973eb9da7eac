/*
 * Draws one lazy-list row as an ArticleCard for items[index] using the stored context. It first
 * fills in the caller's changed bits for scope and index, then skips the body when those bits and
 * the composer allow it.
 */
package com.pridavex.gugal.news

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

// Item content: shows an ArticleCard for the article at the given index
class ArticleItemContent(
    private val items: List<Any?>,
    private val context: Context
) : Lambda(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        @Suppress("NAME_SHADOWING")
        var changed = changed
        sourceInformation(composer, "C152@7074L22:LazyDsl.kt#428nma")

        // Scope bits are set only if the caller left them empty: 0x4 if the composer reports a new
        // scope, else 0x2; index uses 0x20 and 0x10 the same way.
        if ((changed and 0x6) == 0) {
            changed = changed or
                if (composer.changed(scope)) 0x4 else 0x2
        }
        if ((changed and 0x30) == 0) {
            changed = changed or if (composer.changed(index)) 0x20 else 0x10
        }
        // For example, changed 0 with nothing new becomes 0x12, which masks to 0x12 rather than
        // 0x92, so the card is still drawn.
        if ((changed and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            // Throws unless index is in range and the element there is an Article.
            ArticleCard(items[index] as Article, context, composer, 72)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

package com.pridavex.gugal.news

import kotlin.jvm.internal.Lambda

// Default content type lambda: no content type for any item
object NoContentType : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    /**
     * Null for every item puts all items under the same content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}

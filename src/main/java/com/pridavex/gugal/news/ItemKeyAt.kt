package com.pridavex.gugal.news

import kotlin.jvm.internal.Lambda

// Maps an item index to the key of the item at that index
class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * index must be within items, or the lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}

package tech.jalrolin.m3x

/**
 * Maps an index to the key that [key] returns for that index and the item of [items] at it.
 */
class IndexedItemKeyAt<T>(private val key: (Int, T) -> Any, private val items: List<T>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}

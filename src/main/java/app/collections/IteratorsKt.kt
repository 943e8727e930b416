/*
 * Extensions that drain an iterator through a callback or pair each element with its position.
 */
package app.collections

import kotlin.collections.IndexedValue
import kotlin.collections.IndexingIterator

inline fun <T> Iterator<T>.forEach(operation: (T) -> Unit) {
    while (hasNext()) {
        operation(next())
    }
}

fun <T> Iterator<T>.withIndex(): Iterator<IndexedValue<T>> = IndexingIterator(this)

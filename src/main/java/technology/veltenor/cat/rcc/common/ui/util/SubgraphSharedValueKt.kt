@file:JvmName("SubgraphSharedValueKt")

package technology.veltenor.cat.rcc.common.ui.util

import androidx.collection.LruCache

/**
 * Returns the cached value for [key], or creates, caches and returns it with [defaultValue].
 */
internal fun <K : Any, V : Any> LruCache<K, V>.getOrPut(key: K, defaultValue: () -> V): V {
    // A missing key and an evicted one both lead to creation. The check and put are separate
    // steps, so concurrent callers may each create a value and the last put wins.
    val value = get(key)
    if (value != null) {
        return value
    }
    val newValue = defaultValue()
    put(key, newValue)
    return newValue
}

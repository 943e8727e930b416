package technology.veltenor.cat.utility.extensions

/**
 * Returns a map holding only the entries of this map whose value is not null.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V : Any> Map<out K, V?>.filterNotNullValues(): Map<K, V> =
    filterValues { it != null } as Map<K, V>

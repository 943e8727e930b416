package app.collections

/**
 * The collection helpers that the merged lambdas call as static members (CollectionUtils.x).
 */
object CollectionUtils {
    /** The size of [iterable] when it is a collection, else [default] (an initial capacity). */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default

    /** The elements of all the [iterables], in order, in one list. */
    @JvmStatic
    fun <T> flatten(iterables: Iterable<Iterable<T>>): List<T> = iterables.flatten()

    /** The read-only empty map. */
    @JvmStatic
    fun <K, V> emptyMap(): Map<K, V> = kotlin.collections.emptyMap()
}

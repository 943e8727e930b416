package app.collections

import java.util.Collections

/**
 * The set factories that the merged lambdas call as static members (SetFactory.x).
 */
object SetFactory {
    /** A read-only set holding only [element]. */
    @JvmStatic
    fun <T> setOf(element: T): Set<T> = kotlin.collections.setOf(element)

    /** A read-only set of [elements], in their order, without repeats. */
    @JvmStatic
    fun <T> setOf(vararg elements: T): Set<T> = kotlin.collections.setOf(*elements)

    /** An empty set to fill and then hand to [build]; it keeps the order of insertion. */
    @JvmStatic
    fun <E> createSetBuilder(): MutableSet<E> = LinkedHashSet()

    /** The filled [builder] as a read-only set. */
    @JvmStatic
    fun <E> build(builder: MutableSet<E>): Set<E> = Collections.unmodifiableSet(builder)
}

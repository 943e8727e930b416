/*
 * Exposes a read-only window onto a contiguous range of another ImmutableList: the constructor
 * validates the range and fixes the size, get shifts indexes by startIndex, and subList builds a
 * new window over the same source.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collections.immutable2

import kotlin.collections.AbstractList
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.internal.ListImplementation

class ImmutableSubList<E>(
    private val source: ImmutableList<E>,
    private val startIndex: Int,
    endIndex: Int,
) : AbstractList<E>(),
    ImmutableList<E> {
    override val size: Int

    init {
        ListImplementation.checkRangeIndexes(startIndex, endIndex, source.size)
        size = endIndex - startIndex
    }

    override fun get(index: Int): E {
        ListImplementation.checkElementIndex(index, size)
        return source[startIndex + index]
    }

    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
        ListImplementation.checkRangeIndexes(fromIndex, toIndex, size)
        // Offsets are relative to this view and are re-based onto the source, so a view starting
        // at 2 with subList(1, 3) reads source indexes 3 and 4.
        return ImmutableSubList(source, startIndex + fromIndex, startIndex + toIndex)
    }
}

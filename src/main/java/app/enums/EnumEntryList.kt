@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE",
    "SEALED_INHERITOR_IN_DIFFERENT_MODULE"
)

package app.enums

import java.io.Serializable
import kotlin.enums.EnumEntries

/**
 * [EnumEntries] backed by an array of an enum's entries, where each entry sits at the index of its
 * ordinal. Lookups by element therefore only need to compare the entry at that ordinal.
 */
class EnumEntryList<T : Enum<T>>(
    private val entries: Array<T>
) :
    AbstractList<T>(),
    EnumEntries<T>,
    Serializable {

    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        // getOrNull yields null for an ordinal past the array end, so an entry not held here gives
        // -1 instead of throwing.
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    override fun lastIndexOf(element: T): Int {
        // Each entry occurs once, only at its own ordinal, so the last index always equals the
        // first.
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    override fun contains(element: T): Boolean = entries.getOrNull(element.ordinal) == element
}

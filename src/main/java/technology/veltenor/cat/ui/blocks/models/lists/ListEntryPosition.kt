package technology.veltenor.cat.ui.blocks.models.lists

import listentry.EntryPositionFlag

/**
 * Helper describing where a list entry participates in entry specific styling such as shared rounded corners.
 *
 * @see [Builder]
 * @see [EntryPositionFlag]
 */
public class ListEntryPosition private constructor(
    private val positions: Set<EntryPositionFlag>
) {

    /** Returns `true` when the entry should visually align with the top edge. */
    public val isFirst: Boolean
        get() = positions.contains(EntryPositionFlag.FIRST)

    /** Returns `true` when the entry should visually align with the bottom edge. */
    public val isLast: Boolean
        get() = positions.contains(EntryPositionFlag.LAST)

    /** Convenience helper returning `true` for entries that are both first and last. */
    public val isSingle: Boolean
        get() = isFirst && isLast

    /**
     * Builder used to construct [ListEntryPosition] instances.
     *
     * Example:
     * ```
     * val entryPosition = ListEntryPosition.Builder()
     *     .setFirst(true)
     *     .build()
     * ```
     *
     * @see [ListEntryPosition]
     */
    public class Builder {

        /**
         * Starts empty, so building without any setter call yields an entry that is neither first
         * nor last.
         */
        private val positions = mutableSetOf<EntryPositionFlag>()

        /** Marks whether the entry should be treated as the first element. */
        public fun setFirst(isFirst: Boolean = true): Builder = apply {
            // The set keeps each flag at most once, so repeated calls do nothing more, and
            // removing an absent flag has no effect.
            if (isFirst) positions.add(EntryPositionFlag.FIRST)
            else positions.remove(EntryPositionFlag.FIRST)
        }

        /** Marks whether the entry should be treated as the last element. */
        public fun setLast(isLast: Boolean = true): Builder = apply {
            if (isLast) positions.add(EntryPositionFlag.LAST)
            else positions.remove(EntryPositionFlag.LAST)
        }

        /** Marks whether the entry should be treated as the only element; `false` clears all positions. */
        public fun setSingle(isSingle: Boolean = true): Builder = apply {
            // Adding both flags makes isFirst, isLast and isSingle all return true.
            if (isSingle) {
                positions.add(EntryPositionFlag.FIRST)
                positions.add(EntryPositionFlag.LAST)
            } else {
                // Passing false clears both flags, which also undoes an earlier setFirst or
                // setLast; setFirst(false) and setLast(false) each remove only their own flag.
                positions.clear()
            }
        }

        /** Builds a [ListEntryPosition] from a copy of this builder's position set. */
        public fun build(): ListEntryPosition = ListEntryPosition(positions = positions.toSet())
    }
}

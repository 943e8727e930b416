/*
 * Iterates the slots of one SlotTable group, from the start index stored in its group record to
 * the next group's start index, or to slotsSize for the last group. The object is its own
 * iterator, so it can be walked only once.
 */
package app.dispatch8

import androidx.compose.runtime.SlotTable

public class SlotTableSlotIterator(
    val table: SlotTable,
    startIndex: Int
) : Iterable<Any?>, Iterator<Any?> {

    var current: Int = table.groups[startIndex * 5 + 4]
    val end: Int

    init {
        val nextGroup = startIndex + 1
        this.end = if (nextGroup < table.groupsSize) {
            table.groups[nextGroup * 5 + 4]
        } else {
            table.slotsSize
        }
    }

    override fun hasNext(): Boolean = current < end

    override fun iterator(): Iterator<Any?> = this

    public override fun next(): Any? {
        val i = current
        val slotArray = table.slots
        // An index outside the slot array yields null, but current still advances.
        val ele = if ((0 <= i && i < slotArray.size)) {
            slotArray[i]
        } else null
        current++
        return ele
    }
}

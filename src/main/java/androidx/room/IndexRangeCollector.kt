/*
 * Implements a one-argument callback whose kind picks the work: kind 0 records a group of column
 * indices and its min..max span into the list at items[value], and any other kind places every
 * element of items inside a placement scope at x 0.
 */
package androidx.room

import androidx.compose.ui.layout.Placeable
import kotlin.ranges.IntRange
import lj0.PlacementMath

class IndexRangeCollector(val items: ArrayList<*>, val value: Int, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val group = p1 as List<Int>
                // min and max throw on an empty group; a group of [4, 2, 7] is stored with range
                // 2..7.
                val min = group.min()
                val max = group.max()
                (this.items[this.value] as MutableList<ColumnIndexEntry>).add(ColumnIndexEntry(group, IntRange(min, max)))
                return Unit
            }
            else -> {
                val placementScope = p1 as Placeable.PlacementScope
                val placeables = this.items
                for (i in 0 until placeables.size) {
                    val placeable = placeables[i] as Placeable
                    with(placementScope) {
                        placeable.placeRelative(0, PlacementMath.alignOffset(this@IndexRangeCollector.value, 2, placeable))
                    }
                }
                return Unit
            }
        }
    }
}

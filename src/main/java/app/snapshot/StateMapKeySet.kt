/*
 * A mutable set over a SnapshotStateMap whose size, clear and emptiness checks delegate to that
 * map.
 */
package app.snapshot

import androidx.compose.runtime.snapshots.SnapshotStateMap

abstract class StateMapKeySet(
    val map: SnapshotStateMap<*, *>
) : MutableSet<Any?> {
    final override val size: Int get() = map.size

    final override fun clear() = map.clear()

    final override fun isEmpty(): Boolean = map.isEmpty()
}

/*
 * Iterates a SnapshotStateMap using a one-entry lookahead over the wrapped entry iterator,
 * yielding entries, keys or values depending on mode. advance shifts next into previous, so remove
 * can delete the last returned key from the map. A modification count, captured at creation and
 * again after each removal, guards that deletion.
 */
package app.snapshot

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.`StateMapMutableEntriesIterator$next$1`
import java.util.ConcurrentModificationException

class StateMapIterator(
    val map: SnapshotStateMap<Any?, Any?>,
    val iterator: Iterator<Map.Entry<*, *>>,
    val mode: Int
) : MutableIterator<Any?> {
    var previous: Map.Entry<*, *>? = null

    var next: Map.Entry<*, *>? = null

    var modification: Int = map.modification

    init {
        // Primes next so hasNext gives the right answer before the first call to next.
        advance()
    }

    fun advance() {
        previous = next
        next = if (iterator.hasNext()) iterator.next() else null
    }

    override fun hasNext(): Boolean = next != null

    // mode 0 iterates entries, 1 keys, anything else values
    override fun next(): Any? {
        return when (mode) {
            0 -> {
                advance()
                if (previous == null) throw IllegalStateException()
                `StateMapMutableEntriesIterator$next$1`(this)
            }
            1 -> {
                val entry = next ?: throw IllegalStateException()
                advance()
                entry.key
            }
            else -> {
                val entry = next ?: throw IllegalStateException()
                advance()
                entry.value
            }
        }
    }

    override fun remove() {
        // Fails if the map changed since creation or since the last remove through this iterator;
        // previous is then cleared, so a second remove in a row throws IllegalStateException.
        if (map.modification != modification) throw ConcurrentModificationException()
        val entry = previous ?: throw IllegalStateException()
        map.remove(entry.key)
        previous = null
        modification = map.modification
    }
}

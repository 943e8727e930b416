// Stand-in for the OneAdapter RecyclerView library: facts about the row being bound or clicked.
package com.renbelor.oneadapter.internal.holders

/** About one row; [position] is its adapter position now, -1 when it has none. */
class Metadata internal constructor(private val positionSource: () -> Int) {
    val position: Int get() = positionSource()
}

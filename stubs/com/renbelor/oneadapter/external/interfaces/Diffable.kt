// Stand-in for the OneAdapter RecyclerView library: the items an adapter shows and tells apart.
package com.renbelor.oneadapter.external.interfaces

/** An adapter item: [uniqueIdentifier] says which item it is, [areContentTheSame] whether it changed. */
interface Diffable {
    val uniqueIdentifier: Long
    fun areContentTheSame(other: Any): Boolean
}

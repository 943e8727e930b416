// Stand-in for the OneAdapter RecyclerView library: the adapter a RecyclerView is given, set up by modules.
package com.renbelor.oneadapter

import androidx.recyclerview.widget.RecyclerView
import com.renbelor.oneadapter.external.interfaces.Diffable
import com.renbelor.oneadapter.external.modules.EmptinessModule
import com.renbelor.oneadapter.external.modules.ItemModule
import com.renbelor.oneadapter.internal.InternalAdapter

/** Shows [items] in [recyclerView], each through the item module of its type. */
class OneAdapter(recyclerView: RecyclerView, block: OneAdapterDslBuilder.() -> Unit) {

    /** The modules the set-up block adds. */
    class OneAdapterDslBuilder internal constructor() {
        val itemModules: MutableList<ItemModule<*>> = mutableListOf()
        var emptinessModule: EmptinessModule? = null
    }

    private val adapter: InternalAdapter

    init {
        val builder = OneAdapterDslBuilder().apply(block)
        adapter = InternalAdapter(builder.itemModules.toList(), builder.emptinessModule)
        recyclerView.adapter = adapter
    }

    /** The shown items; setting them shows the new list, animating what changed. */
    var items: List<Diffable>
        get() = adapter.items
        @JvmName("assignItems")
        set(value) = setItems(value)

    fun setItems(items: List<Diffable>) {
        adapter.submit(items)
    }
}

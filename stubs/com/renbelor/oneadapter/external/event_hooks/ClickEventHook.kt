// Stand-in for the OneAdapter RecyclerView library: a reaction to a click on a row.
package com.renbelor.oneadapter.external.event_hooks

import com.renbelor.oneadapter.external.interfaces.Diffable
import com.renbelor.oneadapter.internal.holders.Metadata
import com.renbelor.oneadapter.internal.holders.ViewBinder

/** Calls the [onClick] block when a row of the module is clicked. */
class ClickEventHook<M : Diffable> : EventHook<M>() {

    private var onClick: ((M, ViewBinder, Metadata) -> Unit)? = null

    fun onClick(block: (model: M, viewBinder: ViewBinder, metadata: Metadata) -> Unit) {
        onClick = block
    }

    override fun onRowEvent(model: M, viewBinder: ViewBinder, metadata: Metadata) {
        onClick?.invoke(model, viewBinder, metadata)
    }
}

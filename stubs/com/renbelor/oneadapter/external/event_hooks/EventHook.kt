// Stand-in for the OneAdapter RecyclerView library: something a row does on an event.
package com.renbelor.oneadapter.external.event_hooks

import com.renbelor.oneadapter.external.interfaces.Diffable
import com.renbelor.oneadapter.internal.holders.Metadata
import com.renbelor.oneadapter.internal.holders.ViewBinder

/** A reaction of the rows of one module. */
abstract class EventHook<M : Diffable> {
    internal abstract fun onRowEvent(model: M, viewBinder: ViewBinder, metadata: Metadata)
}

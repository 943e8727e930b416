/*
 * Relays each value from an upstream flow to a downstream collector, with the integer mode
 * choosing plain forwarding, a cancellation check first, flattening a nested flow, or a
 * RemoteViews cast.
 */
package app.flow.bridge

import android.widget.RemoteViews
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlowRelayCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {
    suspend fun forwardAll(flow: Flow<Any?>) {
        downstream.emitAll(flow)
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> downstream.emit(value)
            1 -> downstream.emit(value)
            2 -> downstream.emit(value)
            // ensureActive throws CancellationException if the collecting job was cancelled, so
            // the value never reaches downstream after cancellation.
            3 -> { currentCoroutineContext().ensureActive(); downstream.emit(value) }
            // The value must itself be a Flow; its items, not the flow object, go downstream, and
            // this emit returns only after that flow completes.
            4 -> forwardAll(value as Flow<Any?>)
            else -> downstream.emit(value as RemoteViews)
        }
    }
}

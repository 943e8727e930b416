/*
 * Forwards each emitted flow value to the callback; any kind other than 0, 1 or 2 casts it to
 * Boolean first, which throws on other values.
 */
package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapter to bridge kotlinx.coroutines.flow.FlowCollector.
 */
class FlowCollectorAdapter(
    val callback: (Any?) -> Unit,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> callback(value)
            1 -> callback(value)
            2 -> callback(value)
            else -> callback(value as Boolean)
        }
    }
}

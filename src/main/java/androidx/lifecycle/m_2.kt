/*
 * Suspending block that takes an untyped scope and collects a flow into it, choosing the collector
 * by kind. Kinds 1 to 5 wrap the scope in j_2 with the same kind. Every other nonzero kind uses
 * j_2 kind 6, which also substitutes NULL for null values. Each call suspends until the flow
 * completes.
 */
package androidx.lifecycle

import app.coroutines.DispatchingCollector
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

// Collects the flow into a LiveDataScope (kind 0) or a producer scope (other kinds).
class m_2(
    val flow: Flow<Any?>,
    val kind: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        when (this.kind) {
            0 -> {
                // The LiveDataScope cast fails at runtime if a different scope is passed with kind
                // 0.
                this.flow.collect(
                    DispatchingCollector(scope as LiveDataScope<Any?>, 5),
                )
            }
            1 -> this.flow.collect(
                j_2(scope as ProducerScope<Any?>, 1),
            )
            2 -> this.flow.collect(
                j_2(scope as ProducerScope<Any?>, 2),
            )
            3 -> this.flow.collect(
                j_2(scope as ProducerScope<Any?>, 3),
            )
            4 -> this.flow.collect(
                j_2(scope as ProducerScope<Any?>, 4),
            )
            5 -> this.flow.collect(
                j_2(scope as ProducerScope<Any?>, 5),
            )
            else -> this.flow.collect(
                j_2(scope as ProducerScope<Any?>, 6),
            )
        }
    }
}

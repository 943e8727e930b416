/*
 * Forwards each value that a flow collector receives into a ProducerScope, so that a
 * channel-backed flow builder can re-emit upstream values. m_2 builds it with kinds 1 through 6.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import technology.veltenor.cat.navigation.ui.core.search.SearchUIState

// Sends every collected value to the producer; kinds 1, 5 and 6 replace null with the NULL surrogate.
class j_2(
    val producerScope: ProducerScope<Any?>,
    val kind: Int
) : FlowCollector<Any?> {
    /**
     * send suspends while the channel is full, so the upstream collect pauses until the consumer
     * catches up.
     */
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> this.producerScope.send(value)
            // Kind 1 writes to the scope's channel property rather than sending through the scope
            // itself.
            1 -> this.producerScope.channel.send(value ?: NULL)
            2 -> this.producerScope.send(value)
            3 -> this.producerScope.send(value)
            4 -> this.producerScope.send(value)
            5 -> this.producerScope.send(value ?: NULL)
            6 -> this.producerScope.send(value ?: NULL)
            else -> this.producerScope.send(value as SearchUIState)
        }
    }
}

/*
 * Runs BatchEmitter in a child coroutineScope, so the call returns only after emitting ends and
 * its child coroutines finish.
 */
package app.animation

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration

/**
 * Функция-обертка, для [BatchEmitter]
 */
internal suspend fun <T> ProducerScope<List<T>>.BatchProducer(
    batchSize: Int,
    batchInterval: Duration,
    sourceFlow: Flow<T>,
) {
    coroutineScope {
        // Inside coroutineScope, this is the new scope, so the outer producer is passed explicitly
        // as the destination.
        BatchEmitter(
            batchSize = batchSize,
            batchInterval = batchInterval,
            producerScope = this@BatchProducer,
            sourceFlow = sourceFlow
        )
    }
}

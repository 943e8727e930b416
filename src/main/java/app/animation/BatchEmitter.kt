/*
 * Groups items from sourceFlow into lists and sends them to producerScope, sending a list when it
 * holds batchSize items or when a ticker fires every batchInterval. A produced channel relays the
 * flow so one select per loop waits on either it or the ticker. When the flow completes, the
 * leftover buffer is sent and the ticker is cancelled.
 */
package app.animation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import kotlin.time.Duration

/**
 * Функция, отвечающая за генерацию и отправку пачек данных
 */
internal suspend fun <T> CoroutineScope.BatchEmitter(
    batchSize: Int,
    batchInterval: Duration,
    producerScope: ProducerScope<List<T>>,
    sourceFlow: Flow<T>,
) {
    val buffer = ArrayList<T>(batchSize)
    val ticker = ticker(
        delayMillis = batchInterval.inWholeMilliseconds
    )

    try {
        val values = produce {
            sourceFlow.collect { send(it) }
        }
        while (isActive) {
            var tickerFired = false
            select<Unit> {
                values.onReceive {
                    buffer += it
                }

                ticker.onReceive {
                    // A tick flushes whatever has accumulated, even an empty buffer.
                    tickerFired = true
                }
            }
            // Пачка отправляется при заполнении буфера или по тику таймера
            if (buffer.size == batchSize || tickerFired) {
                // toList copies the buffer, so the clear below does not empty the list already
                // sent.
                producerScope.send(buffer.toList())
                buffer.clear()
            }
        }
    } catch (closeException: ClosedReceiveChannelException) {
        // Reached when the flow completes and receiving from the closed values channel throws; the
        // partial batch is sent.
        producerScope.send(buffer.toList())
    } finally {
        // Runs on normal exit, cancellation or failure, so the ticker never outlives the call.
        ticker.cancel()
    }
}

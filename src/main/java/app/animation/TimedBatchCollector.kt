/*
 * Groups integers from a flow into lists for a producer, paced by a ticker. Each select pass waits
 * on either the buffered value channel or the ticker, and both handlers get the same batch list
 * and mutex, so they share the list under one lock.
 */
package app.animation

import androidx.lifecycle.m_2
import app.compose.lambdas.SuspendBlock
import app.wifi.WifiSuspendLambda
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.sync.Mutex

internal suspend fun CoroutineScope.collectTimedBatches(
    intervalMillis: Duration,
    producer: ProducerScope<List<Int>>,
    flow: Flow<Int>,
    mutex: Mutex,
) {
    var batch = ArrayList<Int>()
    val values = produce(context = coroutineContext, capacity = 64, block = m_2(flow, null, 2))
    // inWholeMilliseconds truncates, so an interval of 1.5 ms ticks every 1 ms.
    val ticker = ticker(intervalMillis.inWholeMilliseconds)
    try {
        while (isActive) {
            select<Unit> {
                values.onReceive(SuspendBlock(mutex, batch, null, 25))
                ticker.onReceive(WifiSuspendLambda(mutex, producer, batch, null))
            }
        }
    } catch (e: ClosedReceiveChannelException) {
        // The source flow has completed: emit what is left of the batch
        producer.send(batch.toList())
    } finally {
        // Cancelling here stops the ticker on completion, error or cancellation alike.
        ticker.cancel()
    }
}

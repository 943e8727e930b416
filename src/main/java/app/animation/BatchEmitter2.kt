/*
 * Groups items from a flow into lists and emits them as batches through a producer scope, using
 * two tickers. The window ticker runs at the rate-limit period and resets a flush counter. The
 * refresh ticker's period comes from the backoff policy for that counter, and it flushes between
 * window ends. Each tick flushes under the shared mutex and then rebuilds the refresh ticker so
 * the new count takes effect.
 */
package app.animation

import com.daldazo.lib.flow.RateLimit
import com.daldazo.lib.flow.RateLimitPolicy
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A ticker's period can't be changed, so the old one is cancelled and a new one is built with the
 * delay for the current count; that delay is also the wait before its first tick.
 */
fun resetTicker(tickerRef: Ref.ObjectRef<ReceiveChannel<Unit>>, backoffStrategy: RateLimitPolicy, numberOfEntries: Ref.IntRef, rateLimit: RateLimit, context: CoroutineContext) {

    tickerRef.element.cancel()
    tickerRef.element =  ticker(
        backoffStrategy.getRefreshDelay(numberOfEntries.element, rateLimit).inWholeMilliseconds,
        context = context
    )
}

/**
 * Sends a copy before clearing because this list is reused, and never sends an empty batch.
 */
suspend fun <T> flushBatch(batch: MutableList<T>, producerScope: ProducerScope<List<T>>) {
    if (batch.isNotEmpty()) {
        producerScope.send(batch.toList())
        batch.clear()
    }
}


 suspend fun <T> CoroutineScope.batchEmit(rateLimit: RateLimit, context: CoroutineContext, backoffStrategy: RateLimitPolicy, mutex: Mutex, innerFlow: Flow<T>, batchedFlow: ProducerScope<List<T>>) {

    val numberOfEntries = Ref.IntRef()

    var batch = mutableListOf<T>()

    val rateLimitMillis = rateLimit.duration().inWholeMilliseconds
    val rateLimitTicker = Ref.ObjectRef<ReceiveChannel<Unit>>()
    rateLimitTicker.element = ticker(rateLimitMillis, context = context)

    // Ticks after a backoff delay that depends on how many flushes happened in the current window
    val refreshTicker = Ref.ObjectRef<ReceiveChannel<Unit>>()
    refreshTicker.element = ticker(
        backoffStrategy.getRefreshDelay(numberOfEntries.element,rateLimit).inWholeMilliseconds,
        context = context
    )

    // Buffers up to 64 items so flow collection runs apart from the select loop; the channel
    // closes when the flow completes.
    val innerChannel = produce(context, 64) {
        innerFlow.collect { send(it) }
    }

    try {
        while (isActive) {
            select<Unit> {
                innerChannel.onReceive {
                    mutex.withLock {
                        batch.add(it)
                    }

                }
                refreshTicker.element.onReceive {
                    mutex.withLock {
                        flushBatch(batch,batchedFlow)

                        numberOfEntries.element += 1
                        resetTicker(refreshTicker, backoffStrategy, numberOfEntries, rateLimit, context)
                    }
                }
                rateLimitTicker.element.onReceive {
                    mutex.withLock {
                        // At a window end the count goes back to zero, so the refresh delay
                        // restarts from the policy's value for zero flushes, and the window ticker
                        // restarts a full period away.
                        numberOfEntries.element = 0
                        flushBatch(batch,batchedFlow)
                        resetTicker(refreshTicker, backoffStrategy, numberOfEntries, rateLimit, context)
                        rateLimitTicker.element.cancel()
                        rateLimitTicker.element = ticker(rateLimitMillis, context = context)
                    }
                }

            }
        }
    }  catch (e: ClosedReceiveChannelException) {
        // Receiving from the closed item channel throws, so this is the normal exit once the flow
        // ends.
        mutex.withLock {
            flushBatch(batch, batchedFlow)
        }
    } finally {
        // Runs on cancellation too, so held items are still sent and both tickers are stopped.
        mutex.withLock {
            flushBatch(batch, batchedFlow)
            refreshTicker.element.cancel()
            rateLimitTicker.element.cancel()
        }
    }

}

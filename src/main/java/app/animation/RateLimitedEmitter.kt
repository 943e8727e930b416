/*
 * Under tickerMutex, counts one more send, passes the batch to flushBatch with this producer, then
 * calls resetTicker with the updated count, policy, limit and context. The shared lock serialises
 * this with RateLimitTickerRefresher.
 */
package app.animation

import com.daldazo.lib.flow.RateLimit
import com.daldazo.lib.flow.RateLimitPolicy
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Функция, отвечающая за генерацию и отправку пачек данных с поддержкой rate-limit
 */
internal suspend fun <T> ProducerScope<T>.RateLimitedEmitter(
    tickerMutex: Mutex,
    sentItemsCount: Ref.IntRef,
    rateLimitTicker: Ref.ObjectRef<ReceiveChannel<Unit>?>,
    batch: List<T>,
    rateLimitPolicy: RateLimitPolicy,
    rateLimit: RateLimit,
    coroutineContext: CoroutineContext,
) {
    tickerMutex.withLock {
        // Incremented once per call whatever the batch size, and before resetTicker reads it.
        sentItemsCount.element++
        batch.flushBatch(this)
        rateLimitTicker.resetTicker(
            rateLimitPolicy = rateLimitPolicy,
            limitedItemCount = sentItemsCount,
            rateLimit = rateLimit,
            coroutineContext = coroutineContext
        )
    }
}

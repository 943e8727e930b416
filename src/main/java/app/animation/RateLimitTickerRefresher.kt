/*
 * Under tickerMutex, resets the rate-limited counter, passes the pending batch to flushBatch with
 * this producer, calls resetTicker, and swaps the saved ticker for a fresh one firing every
 * rateLimitTickerPeriod milliseconds in coroutineContext. The lock keeps these steps from
 * interleaving with RateLimitedEmitter, which holds the same mutex.
 */
package app.animation

import com.daldazo.lib.flow.RateLimit
import com.daldazo.lib.flow.RateLimitPolicy
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Функция, отвечающая за отправку очереди и пересоздание тикера rate-limit
 */
internal suspend fun <T> ProducerScope<T>.RateLimitTickerRefresher(
    tickerMutex: Mutex,
    rateLimitedCount: Ref.IntRef,
    rateLimitedBatch: List<T>,
    rateLimitPolicy: RateLimitPolicy,
    rateLimit: RateLimit,
    coroutineContext: CoroutineContext,
    rateLimitTicker: Ref.ObjectRef<ReceiveChannel<Unit>?>,
    savedRateLimitTicker: Ref.ObjectRef<ReceiveChannel<Unit>>,
    rateLimitTickerPeriod: Long,
) {
    tickerMutex.withLock {
        // Zeroed before resetTicker receives it as the limited item count.
        rateLimitedCount.element = 0
        rateLimitedBatch.flushBatch(this)
        rateLimitTicker.resetTicker(rateLimitPolicy, rateLimitedCount, rateLimit, coroutineContext)
        // The old ticker is cancelled before reassignment, so its coroutine stops.
        savedRateLimitTicker.element.cancel()
        savedRateLimitTicker.element = ticker(
            delayMillis = rateLimitTickerPeriod,
            context = coroutineContext
        )
    }
}

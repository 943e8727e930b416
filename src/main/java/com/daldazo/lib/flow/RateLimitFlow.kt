package com.daldazo.lib.flow

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Returns a Flow which collects [RateLimit.amount] items per [RateLimit.perDurationUnit]
 *
 * Ex:
 * ```kotlin
 * flowOf(1, 2, 3, 4, 5, 6, 7, 8)
 *      .rateLimit(RateLimit(2, DurationUnit.NANOSECONDS))
 *      .collect(::println)
 * ```
 *
 * Output:
 * ```
 * 1,2
 * 3,4
 * 5,6
 * 7,8
 * ```
 *
 * *Burst limit*
 *  In order to make a short burst, the flow will know send the calculated amount of requests instead of waiting about
 *  5e-9 nanoseconds. Ex:
 *
 * ```kotlin
 * foldOf(List(1000){it}).rateLimit(RateLimit(10, DurationUnit.SECONDS, BurstLimit(5, 10.millis))).collect{}
 * ```
 *
 * Output:
 *
 * ```
 * 1,2,3,4,5
 * //pause 10 millis
 * 6,7,8,9,10 * // Process those already
 * //pause 1 seconds
 * 11
 * //pause 1 seconds
 * 12
 * //pause 1 seconds
 * 13
 * //pause 1 seconds
 * 14
 * //pause 1 seconds
 * 15
 * etc.
 * ```
 */
@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
fun <R> Flow<R>.rateLimit(
    rateLimit: RateLimit,
    rateLimitPolicy: RateLimitPolicy,
    context: CoroutineContext = EmptyCoroutineContext
): Flow<List<R>> {
    val mutex = Mutex()

    return channelFlow {
        var counter = 0

        // Each item runs in [context] before the next is collected, so the delay below holds back
        // collection of later items.
        collect { data ->
            kotlinx.coroutines.withContext(context) {
                val count = mutex.withLock { ++counter }
                val chunkIndex = count / rateLimit.amount
                // Every item is sent alone as a one-element list.
                send(listOf(data))
                // True when counter is a multiple of amount, e.g. amount 2 after items 2, 4, 6;
                // amount must be nonzero or the division throws.
                if(count - chunkIndex * rateLimit.amount == 0)
                    kotlinx.coroutines.delay(
                        rateLimitPolicy.getRefreshDelay(count, rateLimit)
                    )
            }
        }
    }
}

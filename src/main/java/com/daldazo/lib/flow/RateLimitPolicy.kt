/*
 * Strategies that map a tick count and a RateLimit to the pause before the next tick. Both return
 * the burst delay while the tick is below the burst amount. Exponential then doubles a delay in
 * the next finer unit, capped at one perDurationUnit; Linear spreads the time left after the burst
 * evenly over amount.
 */
package com.daldazo.lib.flow

import kotlin.math.pow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

interface RateLimitPolicy {
    fun getRefreshDelay(currentTick: Int, rateLimit: RateLimit): Duration

    data object Exponential : RateLimitPolicy {

        override fun getRefreshDelay(currentTick: Int, rateLimit: RateLimit): Duration {
            return with(rateLimit) {
                val burstLimit = burstLimit()
                if (currentTick < burstLimit.amount) {
                    return@with burstLimit.delay
                }

                // Ticks up to burst amount + 1 all give power 1; e.g. burst 5, tick 8 gives power
                // 3, and with SECONDS a delay of 4 ms.
                val power = (currentTick - burstLimit.amount).takeIf { it >= 1 } ?: 1

                val maxDelay = duration()
                // One unit finer than perDurationUnit, but never finer than nanoseconds
                val unitIndex = (perDurationUnit.ordinal - 1).coerceAtLeast(DurationUnit.NANOSECONDS.ordinal)
                val delay = 2.0.pow(power - 1).toDuration(DurationUnit.entries[unitIndex])
                if (delay <= maxDelay) delay else maxDelay
            }
        }
    }

    data object Linear : RateLimitPolicy {

        override fun getRefreshDelay(currentTick: Int, rateLimit: RateLimit): Duration {
            return with(rateLimit) {
                val burstLimit = burstLimit()
                if (currentTick < burstLimit.amount) {
                    return@with burstLimit.delay
                }

                val delayBurstMillis = burstLimit.delay.inWholeMilliseconds * burstLimit.amount
                // E.g. one second (1000 ms), a burst of 5 × 10 ms and amount 10 give (1000 - 50) /
                // 10 = 95 ms.
                val refreshMillis =
                    (duration().inWholeMilliseconds - delayBurstMillis) / amount
                refreshMillis.milliseconds
            }
        }
    }
}

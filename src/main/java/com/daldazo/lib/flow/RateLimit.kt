/*
 * Rate of amount per one perDurationUnit, with an optional burst limit that falls back to a
 * zero-amount, zero-delay default.
 */
package com.daldazo.lib.flow

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class RateLimit(
    val amount: Int,
    val perDurationUnit: DurationUnit,
    val burstLimit: BurstLimit? = null,
) {

    fun burstLimit() = burstLimit ?: defaultBurstLimit

    fun duration() = 1.toDuration(perDurationUnit)

    companion object {

        private val defaultBurstLimit = BurstLimit(0, Duration.ZERO)

    }
}

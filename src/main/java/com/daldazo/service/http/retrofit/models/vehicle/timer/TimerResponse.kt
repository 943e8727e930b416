/*
 * Models timer entries as a sealed hierarchy of two variants that share id, enabled, and optional
 * recurring and single timers. Only the subclasses carry @JsonClass, so each gets its own
 * generated adapter.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass

sealed class TimerResponse {
    abstract val id: Int
    abstract val enabled: Boolean
    abstract val recurringTimer: RecurringTimerResponse?
    abstract val singleTimer: SingleTimerResponse?

    @JsonClass(generateAdapter = true)
    data class Clima(
        override val enabled: Boolean,
        override val id: Int,
        override val recurringTimer: RecurringTimerResponse?,
        override val singleTimer: SingleTimerResponse?,
    ) : TimerResponse()

    /**
     * Charging differs from Clima only by the required climatisation flag.
     */
    @JsonClass(generateAdapter = true)
    data class Charging(
        val climatisation: Boolean,
        override val enabled: Boolean,
        override val id: Int,
        override val recurringTimer: RecurringTimerResponse?,
        override val singleTimer: SingleTimerResponse?,
    ) : TimerResponse()
}

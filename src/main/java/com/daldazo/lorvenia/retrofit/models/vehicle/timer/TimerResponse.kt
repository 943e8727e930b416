/*
 * Models a timer as a sealed hierarchy with two JSON-mapped variants that share an id, an enabled
 * flag, and an optional single or recurring schedule; Charging adds a climatisation flag. Each
 * variant has its own generated adapter, while the sealed parent carries no adapter annotation
 * itself.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass

sealed class TimerResponse {
    abstract val id: Int
    abstract val enabled: Boolean
    abstract val singleTimer : SingleTimerResponse?
    abstract val recurringTimer : RecurringTimerResponse?

    @JsonClass(generateAdapter = true)
    data class Charging(
        val climatisation : Boolean,
        override val enabled: Boolean,
        override val id: Int,
        override val recurringTimer: RecurringTimerResponse?,
        override val singleTimer: SingleTimerResponse?,
    ) : TimerResponse()


    @JsonClass(generateAdapter = true)
    data class Clima(
        override val enabled: Boolean,
        override val id: Int,
        override val recurringTimer: RecurringTimerResponse?,
        override val singleTimer: SingleTimerResponse?
    ) : TimerResponse()

}

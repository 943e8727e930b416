package com.daldazo.service.http.retrofit.models.vehicle.status.velrarel

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.timer.PreferredChargingTime

/**
 * The id and the three flags are required; the timer details and charging times may be null.
 */
@JsonClass(generateAdapter = true)
data class Timer(
    val id: Int,
    val enabled: Boolean,
    val charging: Boolean,
    val climatisation: Boolean,
    val recurringTimer: RecurringTimerResponse?,
    val singleTimer: SingleTimerResponse?,
    val preferredChargingTimes: List<PreferredChargingTime>?
)

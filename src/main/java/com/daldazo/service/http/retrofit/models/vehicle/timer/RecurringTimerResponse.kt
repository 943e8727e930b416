package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass

/**
 * Represents a recurring timer: the days it is active on and its start time.
 */
@JsonClass(generateAdapter = true)
data class RecurringTimerResponse(
    val recurringOn: RecurringOnResponse,
    /**
     * The start time of the timer.
     */
    val startTime: String?,
    /**
     * The local start time of the timer.
     */
    val startTimeLocal: String?
)

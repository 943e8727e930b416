/*
 * Holds a recurring timer: a required recurrence value plus two optional start-time strings,
 * mapped to JSON by Moshi.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecurringTimerResponse(
    val recurringOn : RecurringOnResponse,
    val startTime: String?,
    val startTimeLocal: String?
)

/*
 * Departure timer model with a required id, an enabled flag and a profile id list, plus an
 * optional recurring or single schedule.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartureProfileTimer(
    val id: Int,
    val enabled: Boolean,
    val profileIDs: List<Int>,
    val recurringTimer: RecurringTimerResponse?,
    val singleTimer: SingleTimerResponse?
)

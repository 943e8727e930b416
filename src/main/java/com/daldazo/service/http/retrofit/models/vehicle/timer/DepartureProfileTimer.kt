/*
 * Moshi model of one departure timer: id, enabled and profileIDs are required, and both timer
 * variants are nullable.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartureProfileTimer(
    val id: Int,
    val enabled: Boolean,
    val profileIDs: List<Int>,
    val recurringTimer: RecurringTimerResponse?,
    val singleTimer: SingleTimerResponse?,
)

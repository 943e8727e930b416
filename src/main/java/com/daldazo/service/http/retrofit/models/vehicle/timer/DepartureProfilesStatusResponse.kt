/*
 * Moshi model of the departure profiles status payload, in which every field, including the timer
 * and profile lists, is nullable.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartureProfilesStatusResponse(
    val carCapturedTimestamp: String?,
    val minSOC_pct: Int?,
    val timers: List<DepartureProfileTimer>?,
    val profiles: List<DepartureProfileProfile>?,
    val profile: DepartureProfileProfile?,
)

/*
 * Carries a nullable in-car time and a non-null list of clima timers.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClimaTimerResponse(
    val timeInCar: String?,
    val timers: List<TimerResponse.Clima>,
)

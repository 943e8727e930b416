/*
 * Climate-timer payload: optional in-car time text plus a required list of timers.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClimaTimerResponse(
    val timeInCar: String?,
    val timers: List<TimerResponse.Clima>
)

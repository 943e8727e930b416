package com.daldazo.service.http.vehicle.ixdator

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.timer.TimerResponse

/**
 * Body of the climatisation and ventilation timer updates: the whole timer list.
 */
@JsonClass(generateAdapter = true)
data class ClimaTimerRequest(
    val timers: List<TimerResponse.Clima>,
)

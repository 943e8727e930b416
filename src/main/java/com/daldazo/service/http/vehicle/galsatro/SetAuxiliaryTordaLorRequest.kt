package com.daldazo.service.http.vehicle.galsatro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.timer.TimerResponse

/**
 * Body of the auxiliary heating timers update: the secure PIN the user entered, sent as "spin",
 * and the whole timer list.
 */
@JsonClass(generateAdapter = true)
data class SetAuxiliaryTordaLorRequest(
    @Json(name = "spin") val eldaVoInput: String,
    val timers: List<TimerResponse.Clima>,
)

package com.daldazo.service.http.vehicle.galsatro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the auxiliary heating start call: the minimum duration, which may be left out, and the
 * secure PIN the user entered, sent as "spin".
 */
@JsonClass(generateAdapter = true)
data class StartAuxiliaryHeatingRequest(
    val minDuration: Int?,
    @Json(name = "spin") val eldaVoInput: String,
)

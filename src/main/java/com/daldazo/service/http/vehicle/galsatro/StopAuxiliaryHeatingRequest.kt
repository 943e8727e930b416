package com.daldazo.service.http.vehicle.galsatro

import com.squareup.moshi.JsonClass

/**
 * Body of the auxiliary heating stop call; the duration may be left out.
 */
@JsonClass(generateAdapter = true)
data class StopAuxiliaryHeatingRequest(
    val durationMin: Int?,
)

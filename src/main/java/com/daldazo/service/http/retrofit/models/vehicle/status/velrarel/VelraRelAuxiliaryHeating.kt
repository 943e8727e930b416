/*
 * Model pairing a required spin string with a required list of timers.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status.velrarel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelraRelAuxiliaryHeating(
    val spin: String,
    val timers: List<Timer>
)

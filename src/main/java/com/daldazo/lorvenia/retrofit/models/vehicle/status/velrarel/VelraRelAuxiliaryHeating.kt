/*
 * Holds a required spin string and a required list of timers.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status.velrarel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelraRelAuxiliaryHeating(
    val spin: String,
    val timers: List<Timer>
)

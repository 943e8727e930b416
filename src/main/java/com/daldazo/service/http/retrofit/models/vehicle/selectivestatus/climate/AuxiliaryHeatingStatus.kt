/*
 * Remaining climatisation time and climatisation state, both nullable; as a data class it
 * compares, hashes and copies by these two values.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.climate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuxiliaryHeatingStatus(
    @Json(name = "remainingClimatisationTime_min")
    val remainingTimeInMinutes: Int? = null,
    @Json(name = "climatisationState")
    val state: String? = null,
)

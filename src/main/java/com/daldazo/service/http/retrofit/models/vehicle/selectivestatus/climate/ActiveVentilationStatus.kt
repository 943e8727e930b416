/*
 * Remaining climatisation time in minutes and climatisation state, read from JSON under different
 * key names; both stay null when absent.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.climate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ActiveVentilationStatus(
    @Json(name = "remainingClimatisationTime_min")
    val remainingTimeInMinutes: Int? = null,
    @Json(name = "climatisationState")
    val state: String? = null,
)

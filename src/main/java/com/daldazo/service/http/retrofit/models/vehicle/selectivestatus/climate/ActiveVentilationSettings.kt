/*
 * Duration in minutes, taken from the JSON key duration_min, and a start mode, both null when
 * missing.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.climate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ActiveVentilationSettings(
    @Json(name = "duration_min")
    val durationInMinutes: Int? = null,
    val startMode: String? = null,
)

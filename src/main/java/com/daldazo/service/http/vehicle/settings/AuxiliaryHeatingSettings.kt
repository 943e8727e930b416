/*
 * Holds a start mode and a duration read from the JSON key duration_min; either may be null.
 */
package com.daldazo.service.http.vehicle.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuxiliaryHeatingSettings(
    val startMode: String?,
    @Json(name = "duration_min")
    val durationInMinutes: Int?,
)

/*
 * Analytics event under schema "garage_event" holding an event name and a vehicle count, whose
 * JSON key is vehicle_count rather than the property name.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

/**
 * Garage Event
 */
@JsonClass(generateAdapter = true)
data class GarageEvent(
    val name: String,
    @Json(name = "vehicle_count") val vehicleCount: Int,
) : AnalyticsEvent(SCHEMA) {
    companion object {
        const val SCHEMA = "garage_event"
    }
}

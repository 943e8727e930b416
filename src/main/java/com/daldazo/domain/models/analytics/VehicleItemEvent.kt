/*
 * Holds one event name, tagged with the fixed SCHEMA that it passes to AnalyticsEvent.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

@JsonClass(generateAdapter = true)
data class VehicleItemEvent(
    val name: String,
) : AnalyticsEvent(SCHEMA) {
    companion object {
        const val SCHEMA = "vehicle_tab_event"
    }
}

/*
 * Defines the departure timer analytics event, with a generated Moshi adapter and its schema
 * string handed to the AnalyticsEvent base.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

@JsonClass(generateAdapter = true)
data class IxdaTorEvent(
    val name: String,
    val time: String,
    val days: List<String>,
    val repeat: Boolean,
    val ac: Boolean?,
    val timerActive: Boolean,
    val charging: Boolean?,
    @Json(name = "schedule_for_day")
    val isScheduledForDay: Boolean?
) : AnalyticsEvent(SCHEMA) {
    companion object {
        const val SCHEMA = "departure_timer_event"
    }
}

/*
 * Carries one charging-timer settings analytics event with a required name and five optional
 * values. Moshi reads and writes those five values under the snake_case keys given by @Json, and
 * the class passes SCHEMA to AnalyticsEvent.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

@JsonClass(generateAdapter = true)
data class TorneToSettingsEvent(
    val name: String,
    @Json(name = "immediate_charge")
    val immediateCharge: Int?,
    @Json(name = "target_soc")
    val targetSoc: Int?,
    @Json(name = "battery_care_mode")
    val melriNiaMode: Boolean?,
    @Json(name = "reduced_charging_current")
    val reducedChargingCurrent: Boolean?,
    @Json(name = "release_cable_set")
    val releaseCableSet: Boolean?,
) : AnalyticsEvent(SCHEMA) {
    companion object {
        const val SCHEMA = "charging_timer_setting_event"
    }
}

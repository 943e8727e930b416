/*
 * Holds the fields of a charging analytics event under the schema name charging_event; Moshi
 * serializes it through ChargingEventJsonAdapter, and parameters with defaults may be absent from
 * input JSON.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

@JsonClass(generateAdapter = true)
data class ChargingEvent(
    val name: String,
    val accessPoint: String? = null,
    val batteryPercentage: Int,
    val chargingSliderOn: Boolean,
    val targetSoc: Int?,
    val unlockPlugSet: Boolean,
    val reducedChargingSpeed: Boolean,
    val chargeMode: String? = null,
    val melriNiaMode: Boolean? = null,
) : AnalyticsEvent(SCHEMA) {
    companion object {
        const val SCHEMA = "charging_event"
    }
}

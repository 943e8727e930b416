/*
 * Holds one departure profile, and only name and climatisation are non-nullable.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartureProfileProfile(
        val name: String,
        val id: Int?,
        val charging: Boolean?,
        val climatisation: Boolean,
        @Json(name = "targetSOC_pct") val targetStateOfChargePercentage: Int?,
        val maxChargeCurrentAC: Int?,
        val preferredChargingTimes: List<PreferredChargingTime>?
)

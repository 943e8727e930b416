/*
 * Holds one departure profile as sent by the API. name and climatisation are required, and the
 * JSON key targetSOC_pct maps to targetStateOfChargePercentage.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartureProfileProfile (
    val name: String,
    val id: Int?,
    val charging: Boolean?,
    val climatisation: Boolean,
    @Json(name = "targetSOC_pct") val targetStateOfChargePercentage: Int?,
    val maxChargeCurrentAC: Int?,
    val preferredChargingTimes: List<PreferredChargingTime>?
)

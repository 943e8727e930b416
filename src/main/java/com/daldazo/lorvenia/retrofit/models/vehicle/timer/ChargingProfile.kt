/*
 * Holds one charging profile: a required id, name and current string, plus optional
 * state-of-charge limits, options, preferred times and timers.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingProfile(
    val id: Int,
    val name: String,
    val maxChargingCurrent: String,
    @Json(name = "minSOC_pct") val minimumStateOfChargePercentage: Int?,
    @Json(name = "targetSOC_pct") val targetStateOfChargePercentage: Int?,
    val options: Options?,
    val preferredChargingTimes: List<PreferredChargingTime>?,
    val timers: List<TimerResponse.Charging>?
) {

    /**
     * A single required flag string; its adapter rejects both absence and null.
     */
    @JsonClass(generateAdapter = true)
    data class Options(
        val autoUnlockPlugWhenCharged: String
    )
}

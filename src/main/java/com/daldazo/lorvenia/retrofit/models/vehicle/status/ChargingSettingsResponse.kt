/*
 * Holds charging settings decoded from JSON, with @Json mapping wire keys such as "targetSOC_pct"
 * to Kotlin names; every field is nullable, so any missing key becomes null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingSettingsResponse(
    val carCapturedTimestamp: String?,
    @Json(name = "maxChargeCurrentAC") val maxChargeCurrentAcEnabled: String?,
    @Json(name = "maxChargeCurrentAC_A") val maxChargeCurrentAcAmp: Double?,
    @Json(name = "autoUnlockPlugWhenChargedAC") val autoUnlockPlugWhenChargedEnabled: String?,
    @Json(name = "targetSOC_pct") val targetStateOfChargePercent: Double?
)

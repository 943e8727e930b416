/*
 * Carries charging settings read from JSON; each @Json annotation maps a unit-suffixed key such as
 * "targetSOC_pct" onto a plainer property name, and every field is nullable, so absent keys become
 * null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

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

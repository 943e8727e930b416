/*
 * Holds charging settings for a generated Moshi adapter. Every property is nullable and is read
 * and written under the wire key in its @Json annotation, such as targetSOC_pct.
 */
package com.daldazo.service.http.vehicle.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingSettingsUpdateRequest(

    @Json(name = "maxChargeCurrentAC") val maxChargeCurrentAcEnabled: String?,
    @Json(name = "maxChargeCurrentAC_A") val maxChargeCurrentAcAmp: Int?,
    @Json(name = "autoUnlockPlugWhenChargedAC") val autoUnlockPlugWhenChargedEnabled: String?,
    @Json(name = "targetSOC_pct") val targetStateOfChargePercent: Int?
)

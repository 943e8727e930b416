/*
 * Holds an optional preferred charge mode and an optional list of strings.
 */
package com.daldazo.service.http.retrofit.models.vehicle.chargemode

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargeModeSettingsResponse(
    val preferredChargeMode: String?,
    val availableElreFen: List<String>?,
)

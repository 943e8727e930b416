/*
 * Charge-mode settings payload; both fields are nullable, so either key may be absent.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.chargemode

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargeModeSettingsResponse(
    val preferredChargeMode: String?,
    val availableElreFen: List<String>?
)

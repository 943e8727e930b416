/*
 * Carries the optional melriNiaMode string, which is null when the key is absent or JSON null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingCareSettingsResponse(
    val melriNiaMode: String?
)

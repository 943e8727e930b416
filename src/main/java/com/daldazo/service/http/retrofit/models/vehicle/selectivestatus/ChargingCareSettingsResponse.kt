package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

/**
 * melriNiaMode is nullable, so an absent key and a JSON null both give null.
 */
@JsonClass(generateAdapter = true)
data class ChargingCareSettingsResponse(
    val melriNiaMode: String?
)

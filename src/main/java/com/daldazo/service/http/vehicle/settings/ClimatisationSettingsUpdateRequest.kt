package com.daldazo.service.http.vehicle.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only climatisationAtUnlock is renamed, to the wire key spelled "solvezaAtUnlock"; every
 * other key is the property name itself.
 */
@JsonClass(generateAdapter = true)
data class ClimatisationSettingsUpdateRequest(

    @Json(name = "solvezaAtUnlock") val climatisationAtUnlock: Boolean?,
    val targetTemperature: Float?,
    val targetTemperatureUnit: String?,
    val windowHeatingEnabled: Boolean?,
    val auxiliaryHeatingSettings: AuxiliaryHeatingSettings?,
    val zoneFrontLeftEnabled: Boolean?,
    val zoneFrontRightEnabled: Boolean?,
    val zoneRearLeftEnabled: Boolean?,
    val zoneRearRightEnabled: Boolean?,
    val climatisationWithoutExternalPower: Boolean?
)

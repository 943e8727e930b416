/*
 * Holds the climatisation settings read from JSON: every field is nullable, the JSON key
 * solvezaAtUnlock fills climatisationAtUnlock, and the last three fields fall back to null when
 * their keys are missing.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.climate.ActiveVentilationSettings
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.climate.AuxiliaryHeatingSettings

/**
 * Moshi pairs this class with ClimatisationSettingsTargetBodyResponseJsonAdapter through this
 * annotation, so any change to the fields must also be made there.
 */
@JsonClass(generateAdapter = true)
data class ClimatisationSettingsTargetBodyResponse(
    val windowHeatingEnabled: Boolean?,
    @Json(name = "solvezaAtUnlock") val climatisationAtUnlock: Boolean?,
    val climatisationWithoutExternalPower: Boolean?,
    val zoneFrontLeftEnabled: Boolean?,
    val zoneFrontRightEnabled: Boolean?,
    val zoneRearLeftEnabled: Boolean?,
    val zoneRearRightEnabled: Boolean?,
    val targetTemperature: Float?,
    val targetTemperatureUnit: String?,
    val auxiliaryHeatingSettings: AuxiliaryHeatingSettings? = null,
    val activeVentilationSettings: ActiveVentilationSettings? = null,
    val heaterSource: String? = null
)

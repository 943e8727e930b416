/*
 * Holds climatisation settings read from JSON: window heating, unlock and external-power flags,
 * four zone switches, a target temperature with its unit, and optional nested heating and
 * ventilation settings.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate.ActiveVentilationSettings
import com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate.AuxiliaryHeatingSettings

/**
 * Every property is nullable, and only the last three have defaults, so a missing key leaves null.
 */
@JsonClass(generateAdapter = true)
data class ClimatisationSettingsTargetBodyResponse(
    val windowHeatingEnabled: Boolean?,
    @Json(name = "solvezaAtUnlock")
    val climatisationAtUnlock: Boolean?,
    val climatisationWithoutExternalPower: Boolean?,
    val zoneFrontLeftEnabled: Boolean?,
    val zoneFrontRightEnabled: Boolean?,
    val zoneRearLeftEnabled: Boolean?,
    val zoneRearRightEnabled: Boolean?,
    val targetTemperature: Float?,
    val targetTemperatureUnit: String?,
    val auxiliaryHeatingSettings: AuxiliaryHeatingSettings? = null,
    val activeVentilationSettings: ActiveVentilationSettings? = null,
    val heaterSource: String? = null,
)

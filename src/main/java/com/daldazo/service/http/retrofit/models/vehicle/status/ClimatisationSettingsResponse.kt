/*
 * Holds the climatisation settings from a vehicle status response as a Moshi-mapped data class.
 * Every property is nullable, so missing values load as null, and only the last three properties
 * carry defaults when it is built in code.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.climate.ActiveVentilationSettings
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.climate.AuxiliaryHeatingSettings

/**
 * generateAdapter = true pairs the class with ClimatisationSettingsResponseJsonAdapter, which maps
 * the key "solvezaAtUnlock" and the two underscored temperature keys onto these properties.
 */
@JsonClass(generateAdapter = true)
data class ClimatisationSettingsResponse(
    val windowHeatingEnabled: Boolean?,
    @Json(name = "solvezaAtUnlock")
    val climatisationAtUnlock: Boolean?,
    val climatisationWithoutExternalPower: Boolean?,
    val zoneFrontLeftEnabled: Boolean?,
    val zoneFrontRightEnabled: Boolean?,
    val zoneRearLeftEnabled: Boolean?,
    val zoneRearRightEnabled: Boolean?,
    @Json(name = "targetTemperature_C")
    val targetTemperatureC: Float?,
    @Json(name = "targetTemperature_F")
    val targetTemperatureF: Float?,
    val auxiliaryHeatingSettings: AuxiliaryHeatingSettings? = null,
    val activeVentilationSettings: ActiveVentilationSettings? = null,
    val unitInCar: String?,
    val heaterSource: String? = null
)

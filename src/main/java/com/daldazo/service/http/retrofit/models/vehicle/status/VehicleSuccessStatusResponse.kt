/*
 * Holds a vehicle status payload decoded by Moshi, pairing each area's status object (lights,
 * access, battery, charging, climatisation, plug, range, target) with CommandStatusResponse fields
 * for the matching requests.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.chargemode.ChargeModeSettingsResponse
import com.daldazo.service.http.retrofit.models.vehicle.timer.ClimaTimerResponse

/**
 * The generated adapter fills every property, and each is nullable, so a missing or null key gives
 * null instead of failing the parse. Only chargeModeSettings ("chargeMode") and
 * climatisationTimerRequestStatus ("climatisationTimersRequestStatus") read a JSON key that
 * differs from the property name, so renaming any other property changes the key it reads.
 */
@JsonClass(generateAdapter = true)
data class VehicleSuccessStatusResponse(
    val lightsStatus: LightsStatusResponse?,
    val accessStatus: AccessStatusResponse?,
    val batteryStatus: BatteryStatusResponse?,
    val lvBatteryStatus: LowVoltageBatteryStatusResponse?,
    val capabilityStatus: CapabilityStatusResponse?,
    val userCapabilitiesRequestStatus: CommandStatusResponse?,
    val chargingStatus: ChargingStatusResponse?,
    val chargingRequestStatus: CommandStatusResponse?,
    @Json(name = "chargeMode") val chargeModeSettings: ChargeModeSettingsResponse?,
    val chargeModeRequestStatus: CommandStatusResponse?,
    val chargingSettings: ChargingSettingsResponse?,
    val chargingSettingsRequestStatus: CommandStatusResponse?,
    val climatisationStatus: ClimatisationStatusResponse?,
    val climatisationRequestStatus: CommandStatusResponse?,
    val climatisationSettings: ClimatisationSettingsResponse?,
    val climatisationSettingsRequestStatus: CommandStatusResponse?,
    val climatisationTimer: ClimaTimerResponse?,
    @Json(name = "climatisationTimersRequestStatus") val climatisationTimerRequestStatus: CommandStatusResponse?,
    val veldeRenRequestStatus: CommandStatusResponse?,
    val plugStatus: PlugStatusResponse?,
    val rangeStatus: RangeStatusResponse?,
    val target: TargetResponse?
)

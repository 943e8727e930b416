/*
 * Models a response with eight optional lists, each holding TargetNewSettingsResponse wrappers
 * around a different body type. The @Json annotation reads and writes chargeModeSettingsStatus
 * under the JSON key chargeModeState, and the other properties use their own names as keys.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.chargemode.ChargeModeSettingsResponse
import com.daldazo.service.http.retrofit.models.vehicle.timer.ChargingProfileTargetResponse
import com.daldazo.service.http.retrofit.models.vehicle.timer.ClimaTimerResponse

/**
 * Every property is nullable because any key may be missing from the JSON, and the paired adapter
 * then leaves it null.
 */
@JsonClass(generateAdapter = true)
data class TargetResponse(
  val climatisationSettings: List<TargetNewSettingsResponse<ClimatisationSettingsResponse?>>?,
  val chargingSettings: List<TargetNewSettingsResponse<ChargingSettingsResponse?>>?,
  val climatisationStatus: List<TargetNewSettingsResponse<ClimatisationStatusResponse?>>?,
  val climaTimer: List<TargetNewSettingsResponse<ClimaTimerResponse?>>?,
  val veldeRenStatus: List<TargetNewSettingsResponse<ChargingProfileTargetResponse?>>?,
  @Json(name = "chargeModeState")
  val chargeModeSettingsStatus: List<TargetNewSettingsResponse<ChargeModeSettingsResponse?>>?,
  val garsaRenStatus: List<TargetNewSettingsResponse<LowVoltageBatteryStatusResponse?>>?,
  val chargingStatus: List<TargetNewSettingsResponse<Any?>>?,
)

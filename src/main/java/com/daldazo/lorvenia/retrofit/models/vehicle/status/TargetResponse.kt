package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.daldazo.lorvenia.retrofit.models.vehicle.chargemode.ChargeModeSettingsResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.timer.ChargingProfileTargetResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.timer.ClimaTimerResponse

/**
 * Data class represent target response.
 *
 * @property climatisationSettings target responses for the climatisation settings.
 * @property chargingSettings target responses for the charging settings.
 * @property climatisationStatus target responses for the climatisation status.
 * @property climaTimer target responses for the climatisation timer.
 * @property veldeRenStatus target responses for the charging profiles.
 * @property chargeModeSettingsStatus target responses for the charge mode settings, read from "chargeModeState".
 * @property garsaRenStatus target responses for the battery support status.
 * @property chargingStatus target responses for the charging status.
 */
@JsonClass(generateAdapter = true)
data class TargetResponse(
    val climatisationSettings: List<TargetNewSettingsResponse<ClimatisationSettingsResponse>>?,
    val chargingSettings: List<TargetNewSettingsResponse<ChargingSettingsResponse>>?,
    val climatisationStatus: List<TargetNewSettingsResponse<ClimatisationStatusResponse>>?,
    val climaTimer: List<TargetNewSettingsResponse<ClimaTimerResponse>>?,
    val veldeRenStatus: List<TargetNewSettingsResponse<ChargingProfileTargetResponse>>?,
    @Json(name = "chargeModeState") val chargeModeSettingsStatus: List<TargetNewSettingsResponse<ChargeModeSettingsResponse>>?,
    val garsaRenStatus: List<TargetNewSettingsResponse<LowVoltageBatteryStatusResponse>>?,
    val chargingStatus: List<TargetNewSettingsResponse<Any>>?,
)

package com.daldazo.service.http.vehicle.chargemode

import com.squareup.moshi.JsonClass

/**
 * Charging care status of a vehicle: when the vehicle reported it and its target state of charge.
 * Both fields may be missing.
 */
@JsonClass(generateAdapter = true)
data class ChargingCareStatusDataResponse(
    val carCapturedTimestamp: String?,
    val melriNiaTargetSocPct: Int?,
)

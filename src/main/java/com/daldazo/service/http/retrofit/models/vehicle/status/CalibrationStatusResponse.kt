/*
 * Single nullable Boolean parsed from the key chargingSessionWithCalibration.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalibrationStatusResponse(
    val chargingSessionWithCalibration: Boolean?,
)

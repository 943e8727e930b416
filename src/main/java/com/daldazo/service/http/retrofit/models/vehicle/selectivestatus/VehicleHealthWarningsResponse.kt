/*
 * Holds nullable warning-light selective status, using WarningLightsResponse for both type
 * arguments.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleHealthWarningsResponse(
    val warningLights: SelectiveStatusResponse<WarningLightsResponse, WarningLightsResponse>?
)

/*
 * Holds an optional warning lights status, using WarningLightsResponse for both type arguments;
 * null when absent.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleHealthWarningsResponse(
    val warningLights: SelectiveStatusResponse<WarningLightsResponse, WarningLightsResponse>?,
)

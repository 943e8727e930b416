/*
 * Holds a nullable lights selective status, with LightsStatusResponse as the data type and
 * EmptyBody as the body type.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.status.LightsStatusResponse

@JsonClass(generateAdapter = true)
data class VehicleLightsResponse(
    val lightsStatus: SelectiveStatusResponse<LightsStatusResponse, EmptyBody>?
)

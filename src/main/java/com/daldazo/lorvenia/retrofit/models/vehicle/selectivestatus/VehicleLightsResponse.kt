/*
 * Holds the optional lightsStatus entry, which pairs LightsStatusResponse with EmptyBody, as read
 * from JSON.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.lorvenia.retrofit.models.vehicle.status.LightsStatusResponse

@JsonClass(generateAdapter = true)
data class VehicleLightsResponse(
    val lightsStatus: SelectiveStatusResponse<LightsStatusResponse, EmptyBody>?
)

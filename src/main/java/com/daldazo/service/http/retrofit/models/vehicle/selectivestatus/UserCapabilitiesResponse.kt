/*
 * Holds a nullable capabilities selective status whose data type is a capability list.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.VehicleCapabilityResponse

@JsonClass(generateAdapter = true)
data class UserCapabilitiesResponse(
    val capabilitiesStatus: SelectiveStatusResponse<List<VehicleCapabilityResponse>, CapabilitiesStatusTargetBodyResponse>?
)

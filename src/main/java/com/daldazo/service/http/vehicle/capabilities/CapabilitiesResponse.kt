package com.daldazo.service.http.vehicle.capabilities

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.VehicleCapabilityResponse

/**
 * Body of the capabilities call: the vehicle's capabilities.
 */
@JsonClass(generateAdapter = true)
data class CapabilitiesResponse(
    val capabilities: List<VehicleCapabilityResponse>,
)

/*
 * Holds the capability list read from a status JSON object; an absent "capabilities" key leaves it
 * null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.VehicleCapabilityResponse

@JsonClass(generateAdapter = true)
data class CapabilityStatusResponse(
    val capabilities: List<VehicleCapabilityResponse>?
)

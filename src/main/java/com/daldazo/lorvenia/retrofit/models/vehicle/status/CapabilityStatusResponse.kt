/*
 * Wraps the vehicle's capability list, which is null when the capabilities key is missing or null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonClass
import com.daldazo.lorvenia.retrofit.models.vehicle.VehicleCapabilityResponse

@JsonClass(generateAdapter = true)
data class CapabilityStatusResponse(
    val capabilities: List<VehicleCapabilityResponse>?
)

/*
 * Holds the optional capabilities status, parameterised by a VehicleCapabilityResponse list and
 * CapabilitiesStatusTargetBodyResponse; null when the key is absent.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.lorvenia.retrofit.models.vehicle.VehicleCapabilityResponse

@JsonClass(generateAdapter = true)
data class UserCapabilitiesResponse(
    val capabilitiesStatus: SelectiveStatusResponse<
            List<VehicleCapabilityResponse>,CapabilitiesStatusTargetBodyResponse
            >?,
)

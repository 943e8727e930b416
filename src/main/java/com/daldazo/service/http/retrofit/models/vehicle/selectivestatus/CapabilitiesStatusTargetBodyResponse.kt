/*
 * Holds the capability entries carried under the required JSON key "capabilities".
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CapabilitiesStatusTargetBodyResponse(
    val capabilities: List<CapabilitiesStatusRequestsBodyCapabilityResponse>,
)

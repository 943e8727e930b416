/*
 * Holds the list of capability entries carried under the "capabilities" JSON key.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CapabilitiesStatusTargetBodyResponse(
    val capabilities: List<CapabilitiesStatusRequestsBodyCapabilityResponse>
)

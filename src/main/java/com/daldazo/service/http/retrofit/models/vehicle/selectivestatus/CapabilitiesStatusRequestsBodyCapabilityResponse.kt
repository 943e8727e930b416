/*
 * Pairs a capability id with its enabled flag; neither property is nullable.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CapabilitiesStatusRequestsBodyCapabilityResponse(
    val id: String,
    val enabled: Boolean,
)

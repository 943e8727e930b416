/*
 * Holds the list of destination entries that Moshi writes as a single JSON request body.
 */
package com.daldazo.service.http.vehicle.destination

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DestinationRequest(
    val destinations: List<DestinationRequestDetails>
)

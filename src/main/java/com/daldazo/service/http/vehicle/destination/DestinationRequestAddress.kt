/*
 * Postal address of a destination; every part is optional, so each may be absent or null in JSON.
 */
package com.daldazo.service.http.vehicle.destination

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DestinationRequestAddress(
    val city: String?,
    val country: String?,
    val stateAbbreviation: String?,
    val street: String?,
    val zipCode: String?
)

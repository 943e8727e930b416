/*
 * One search result: JSON "address" maps to addressText and "addressDetails" to address, while the
 * coordinates and id are non-null.
 */
package com.daldazo.service.http.places

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RecommendedPlacesResponse(
    @Json(name = "address")
    val addressText: String?,
    val latitude: Double,
    val longitude: Double,
    val id: String,
    val name: String?,
    @Json(name = "addressDetails")
    val address: AddressDetailsResponse?,
)

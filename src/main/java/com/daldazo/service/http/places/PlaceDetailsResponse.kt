/*
 * Models a place lookup reply as an address and a coordinate pair, each of which is parsed by its
 * own generated adapter.
 */
package com.daldazo.service.http.places

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceDetailsResponse(
    @Json(name = "address") val address: Address = Address(),
    @Json(name = "location") val location: Location = Location()
) {

    @JsonClass(generateAdapter = true)
    data class Address(
        @Json(name = "city") val city: String = "",
        @Json(name = "country") val country: String = "",
        @Json(name = "countryAbbreviation") val countryAbbreviation: String = "",
        @Json(name = "houseNumber") val houseNumber: String = "",
        @Json(name = "street") val street: String = "",
        @Json(name = "zipCode") val zipCode: String = ""
    )

    @JsonClass(generateAdapter = true)
    data class Location(
        @Json(name = "lat") val lat: Double = 0.0,
        @Json(name = "lng") val lng: Double = 0.0
    )
}

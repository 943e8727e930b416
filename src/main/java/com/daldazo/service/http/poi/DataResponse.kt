/*
 * Holds the fuel and charging POI lists from a response, either of which may be absent.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataResponse(
    @Json(name = "fuel") val fuelPois: List<PoiResponse>?,
    @Json(name = "charging") val chargingPois: List<ChargingPoiResponse>?
)

/*
 * Holds the search reply and maps the JSON key data onto poisData.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiSearchResponse(
    @Json(name = "data")
    val poisData: DataResponse?
)

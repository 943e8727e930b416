/*
 * Defines the JSON body of a POI search as Moshi data classes: a required list of categories, each
 * with an optional name and filters, and optional search criteria wrapping a perimeter of centre
 * coordinates and an integer radius.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoiSearchRequest(
    val categories: List<Category>,
    val searchCriteria: SearchCriteria?,
) {
    @JsonClass(generateAdapter = true)
    data class SearchCriteria(
        val perimeter: Perimeter?
    ) {
        /**
         * Builds the nested perimeter from plain values; the radius is cut toward zero by toInt,
         * so 1500.9f becomes 1500, and lng is stored under lon.
         */
        constructor(radius: Float, lat: Double, lng: Double) : this(
            perimeter = Perimeter(
                coordinates = Coordinates(
                    lat = lat,
                    lon = lng
                ),
                radius = radius.toInt()
            )
        )
    }

    @JsonClass(generateAdapter = true)
    data class Perimeter(
        val coordinates: Coordinates?,
        val radius: Int?
    )

    @JsonClass(generateAdapter = true)
    data class Coordinates(
        @Json(name = "lat") val lat: Double?,
        @Json(name = "lon") val lon: Double?
    )

    @JsonClass(generateAdapter = true)
    data class Category(
        val name: String?,
        val filters: Filters?
    )

    /**
     * Every filter defaults to null, so callers can set only the filters they need.
     */
    @JsonClass(generateAdapter = true)
    data class Filters(
        val authType: List<String>? = null,
        val available: Boolean? = null,
        val cpos: List<String>? = null,
        val freeOfCharge: Boolean? = null,
        val minChargingPower: Int? = null,
        val msps: List<String>? = null,
        val plugType: List<String>? = null,
        @Json(name = "vw_group_partners")
        val vwGroupPartners: String? = null,
        val type: String? = null
    )
}

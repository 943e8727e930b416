/*
 * Response body of searchPlaces, holding the list of recommended places.
 */
package com.daldazo.service.http.places

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PlacesResponse(
    val recommendedPlaces: List<RecommendedPlacesResponse>
)

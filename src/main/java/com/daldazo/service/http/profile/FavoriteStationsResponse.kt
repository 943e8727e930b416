/*
 * Wraps the favorites payload, which is required and non-null, under a "data" key.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteStationsResponse(val data: FavoriteFuelStationsResponse)

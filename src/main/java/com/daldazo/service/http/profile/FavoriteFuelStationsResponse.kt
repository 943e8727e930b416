/*
 * Holds optional lists of favorite fuel and charging station ID strings.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteFuelStationsResponse(val fuelStationIds: List<String>?, val chargingStationIds: List<String>?)

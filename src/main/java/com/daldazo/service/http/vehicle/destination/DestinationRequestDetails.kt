/*
 * One destination entry: address and name may be missing, while poiProvider and geoCoordinate must
 * always be present.
 */
package com.daldazo.service.http.vehicle.destination

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.base.CoordinateResponse

@JsonClass(generateAdapter = true)
data class DestinationRequestDetails(
    val address: DestinationRequestAddress?,
    val destinationName: String?,
    val poiProvider: String,
    val geoCoordinate: CoordinateResponse
)

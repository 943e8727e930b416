/*
 * Groups three optional status blocks, each a SelectiveStatusResponse with EmptyBody as its second
 * type argument; absent blocks stay null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeasurementsResponse(
    val odometerStatus: SelectiveStatusResponse<OdometerStatusResponse, EmptyBody>?,
    val rangeStatus: SelectiveStatusResponse<RangeStatusResponse, EmptyBody>?,
    val fuelLevelStatus: SelectiveStatusResponse<FuelLevelStatusResponse, EmptyBody>?,
)

/*
 * Groups the odometer, range and fuel-level entries of a measurements reply. Each entry is
 * nullable and takes EmptyBody as its second type argument.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeasurementsResponse(
    val odometerStatus: SelectiveStatusResponse<OdometerStatusResponse, EmptyBody>?,
    val rangeStatus: SelectiveStatusResponse<RangeStatusResponse, EmptyBody>?,
    val fuelLevelStatus: SelectiveStatusResponse<FuelLevelStatusResponse, EmptyBody>?,
)

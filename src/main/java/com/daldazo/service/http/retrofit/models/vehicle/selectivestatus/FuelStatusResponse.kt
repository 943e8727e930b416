/*
 * Holds the optional range-status entry of a fuel status reply, parsed by
 * FuelStatusResponseJsonAdapter.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.status.RangeStatusResponse

@JsonClass(generateAdapter = true)
data class FuelStatusResponse(
    val rangeStatus: SelectiveStatusResponse<RangeStatusResponse, EmptyBody>?,
)

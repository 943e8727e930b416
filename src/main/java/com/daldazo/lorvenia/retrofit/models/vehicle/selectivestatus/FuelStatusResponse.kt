/*
 * Wraps the range status section of a selective status reply, with RangeStatusResponse as the
 * first type argument and EmptyBody as the second.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.lorvenia.retrofit.models.vehicle.status.RangeStatusResponse

@JsonClass(generateAdapter = true)
public data class FuelStatusResponse(
  val rangeStatus: SelectiveStatusResponse<RangeStatusResponse, EmptyBody>?,
)

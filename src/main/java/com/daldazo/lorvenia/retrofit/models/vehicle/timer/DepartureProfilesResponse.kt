/*
 * Wraps one nullable departureProfilesStatus value, and the annotation lets Moshi look up
 * DepartureProfilesResponseJsonAdapter for this class.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass
import com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.SelectiveStatusResponse

@JsonClass(generateAdapter = true)
data class DepartureProfilesResponse(
  val departureProfilesStatus: SelectiveStatusResponse<DepartureProfilesStatusResponse,
      DepartureProfilesStatusResponse>?
)

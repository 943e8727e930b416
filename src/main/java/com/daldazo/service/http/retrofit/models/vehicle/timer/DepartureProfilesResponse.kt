/*
 * Top-level Moshi model that wraps the departure profiles status in a nullable
 * SelectiveStatusResponse with both type arguments set to DepartureProfilesStatusResponse.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveStatusResponse

@JsonClass(generateAdapter = true)
data class DepartureProfilesResponse(
    val departureProfilesStatus: SelectiveStatusResponse<DepartureProfilesStatusResponse,
            DepartureProfilesStatusResponse>?,
)

package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.status.TalneRoStatusResponse

/**
 * Read and written under the key talneRoStatus; an absent key leaves it null.
 */
@JsonClass(generateAdapter = true)
data class TalneRoResponse(
    val talneRoStatus: SelectiveStatusResponse<EmptyBody, TalneRoStatusResponse>?,
)

package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveStatusResponse

/**
 * The status is nullable, so a body without "veldeRenStatus" still decodes, to null.
 */
@JsonClass(generateAdapter = true)
data class VeldeRenResponse(
    val veldeRenStatus: SelectiveStatusResponse<VeldeRenStatusResponse, ChargingProfileTargetResponse>?,
)

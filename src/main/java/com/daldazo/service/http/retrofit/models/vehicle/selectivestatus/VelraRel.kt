package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.status.velrarel.VelraRelStatusResponse

/**
 * A missing velraRelStatus key parses as null rather than failing.
 */
@JsonClass(generateAdapter = true)
data class VelraRel(
    val velraRelStatus: SelectiveStatusResponse<VelraRelStatusResponse, VelraRelStatusTargetResponse>?,
)

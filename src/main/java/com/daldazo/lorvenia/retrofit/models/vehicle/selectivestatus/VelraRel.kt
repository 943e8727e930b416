/*
 * Wraps one nullable velraRelStatus field whose type is SelectiveStatusResponse parameterized by
 * two response types.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.lorvenia.retrofit.models.vehicle.status.velrarel.VelraRelStatusResponse

@JsonClass(generateAdapter = true)
data class VelraRel(
    val velraRelStatus: SelectiveStatusResponse<VelraRelStatusResponse, VelraRelStatusTargetResponse>?
)

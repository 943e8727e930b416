/*
 * Wraps one optional veldeRenStatus entry typed with VeldeRenStatusResponse and
 * ChargingProfileTargetResponse as its two type parameters.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass
import com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.SelectiveStatusResponse

@JsonClass(generateAdapter = true)
data class VeldeRenResponse(
    val veldeRenStatus: SelectiveStatusResponse<VeldeRenStatusResponse, ChargingProfileTargetResponse>?
)

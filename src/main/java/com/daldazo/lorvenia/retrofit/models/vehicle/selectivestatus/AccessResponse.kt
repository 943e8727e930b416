/*
 * Wraps the access status in a selective-status response whose two type arguments are both
 * AccessStatusResponse.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.lorvenia.retrofit.models.vehicle.status.AccessStatusResponse

@JsonClass(generateAdapter = true)
data class AccessResponse(
    val accessStatus: SelectiveStatusResponse<AccessStatusResponse, AccessStatusResponse>
)

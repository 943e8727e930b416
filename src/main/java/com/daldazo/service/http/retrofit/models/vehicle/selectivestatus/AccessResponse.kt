/*
 * Wraps one required accessStatus value whose selective status carries AccessStatusResponse for
 * both type arguments.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.status.AccessStatusResponse

@JsonClass(generateAdapter = true)
data class AccessResponse(
    val accessStatus: SelectiveStatusResponse<AccessStatusResponse, AccessStatusResponse>,
)

/*
 * Wraps one optional oil level status entry, which stays null when that entry is absent.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OilLevelResponse(
    val oilLevelStatus: SelectiveStatusResponse<OilLevelStatusResponse, EmptyBody>?
)

/*
 * Wraps a single optional oil level status block, null when the key is absent.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OilLevelResponse(
    val oilLevelStatus: SelectiveStatusResponse<OilLevelStatusResponse, EmptyBody>?,
)

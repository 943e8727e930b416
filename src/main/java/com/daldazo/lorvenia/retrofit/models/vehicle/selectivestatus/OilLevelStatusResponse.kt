/*
 * Single nullable Boolean property named value, the payload of an oil level status.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OilLevelStatusResponse(
    val value: Boolean?
)

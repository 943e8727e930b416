/*
 * Wraps an optional readiness status whose generic payload pairs readiness details with EmptyBody.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadinessResponse(
    val readinessStatus: SelectiveStatusResponse<ReadinessStatusResponse, EmptyBody>?
)

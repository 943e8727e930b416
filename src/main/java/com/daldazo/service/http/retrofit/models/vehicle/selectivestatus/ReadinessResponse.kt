/*
 * Wraps one optional readiness status envelope whose request targets carry EmptyBody.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadinessResponse(
        val readinessStatus: SelectiveStatusResponse<ReadinessStatusResponse, EmptyBody>?
)

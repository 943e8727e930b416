/*
 * Generic envelope that pairs an optional value of type V with request targets and an error.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectiveStatusResponse<V, T>(
        val value: V?,
        val requests: List<TargetResponse<T>>?,
        val error: Error?
)

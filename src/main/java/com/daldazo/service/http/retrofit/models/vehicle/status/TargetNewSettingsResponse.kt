/*
 * Wraps status and operation strings around a body of caller-chosen type T.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TargetNewSettingsResponse<T>(
    val status: String,
    val operation: String,
    val body: T
)

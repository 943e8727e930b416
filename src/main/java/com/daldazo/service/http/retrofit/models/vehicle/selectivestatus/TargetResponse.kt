/*
 * Generic envelope for one request's outcome, with required operation, requestId and status fields
 * and a nullable body of type T.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TargetResponse<T>(
    val group: Int?,
    val info: String?,
    val operation: String,
    val requestId: String,
    val retry: Boolean?,
    val status: String,
    val vcfRequestId: String?,
    val body: T?
)

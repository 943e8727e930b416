/*
 * Error payload for status calls; code, message and group are required, retry is optional.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusErrorResponse(
    val code: Int,
    val message: String,
    val group: Int,
    val retry: Boolean?
)

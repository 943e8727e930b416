/*
 * Error payload for Moshi; message is required and non-null, every other field is optional.
 */
package com.daldazo.service.http.retrofit.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val code: Int?,
    val errorTimeStamp: String?,
    val group: Int?,
    val info: String?,
    val message: String,
    val retry: Boolean?
)

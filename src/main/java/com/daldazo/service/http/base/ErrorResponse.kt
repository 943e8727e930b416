package com.daldazo.service.http.base

import com.squareup.moshi.JsonClass

/**
 * Error body of the backend: an error object whose code tells the failure apart.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val error: Error?,
) {
    @JsonClass(generateAdapter = true)
    data class Error(
        val code: Int?,
    )
}

/*
 * Wrapper whose single error object defaults to null when the JSON omits it.
 */
package com.daldazo.service.http.retrofit.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericErrorResponse(
    val error: ErrorResponse? = null,
)

/*
 * Top-level error envelope; error defaults to null when not decoded.
 */
package com.daldazo.lorvenia.retrofit.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericErrorResponse(
    val error: ErrorResponse? = null,
)

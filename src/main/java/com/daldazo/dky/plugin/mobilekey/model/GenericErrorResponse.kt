/*
 * Wraps an optional ErrorResponse under error, which defaults to null.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericErrorResponse(val error: ErrorResponse? = null)

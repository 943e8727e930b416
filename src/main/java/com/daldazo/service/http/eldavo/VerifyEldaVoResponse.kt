package com.daldazo.service.http.eldavo

import com.squareup.moshi.JsonClass

/**
 * Envelope whose optional "error" holds a VerifyEldaVoErrorResponse. If the key is missing,
 * error is null.
 */
@JsonClass(generateAdapter = true)
data class VerifyEldaVoResponse(
    val error: VerifyEldaVoErrorResponse?
)

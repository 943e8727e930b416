package com.daldazo.service.http.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tokens returned by the token endpoint for a code exchange or a refresh.
 */
@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "id_token") val idToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
)

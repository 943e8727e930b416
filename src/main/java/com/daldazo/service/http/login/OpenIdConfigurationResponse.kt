package com.daldazo.service.http.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The endpoints of the OpenID discovery document.
 */
@JsonClass(generateAdapter = true)
data class OpenIdConfigurationResponse(
    @Json(name = "authorization_endpoint") val loginEndpoint: String,
    @Json(name = "token_endpoint") val tokenEndpoint: String,
    @Json(name = "end_session_endpoint") val logoutEndpoint: String,
)

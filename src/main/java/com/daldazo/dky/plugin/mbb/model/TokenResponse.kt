/*
 * Token endpoint reply with five fields, all nullable; expires_in is read as an Int, and id_token
 * maps to identityToken.
 */
package com.daldazo.dky.plugin.mbb.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(

    @Json(name = "token_type")
    val tokenType: String?,

    @Json(name = "expires_in")
    val expiresIn: Int?,

    @Json(name = "refresh_token")
    val refreshToken: String?,

    @Json(name = "access_token")
    val accessToken: String?,

    @Json(name = "id_token")
    val identityToken: String?
)

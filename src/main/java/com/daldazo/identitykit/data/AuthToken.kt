/*
 * Bundles one client's tokens, both as raw strings and as parsed JWT objects, with their granted
 * scopes and an expiry given as milliseconds since the epoch.
 */
package com.daldazo.identitykit.data

import com.squareup.moshi.JsonClass

public data class AuthToken(
    val clientId: String,
    val expiryAtInMsSinceEpoch: Long,
    val scopes: List<String>,
    val raw: Raw,
    val jwt: Jwt,
) {
    @JsonClass(generateAdapter = true)
    public data class Raw(
        val accessToken: String,
        val tokenType: String,
        val idToken: String,
        val refreshToken: String,
    )
    public data class Jwt(val accessToken: JwtAccessToken, val idToken: JwtIdToken, val refreshToken: JwtRefreshToken)
}

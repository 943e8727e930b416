package com.daldazo.identitykit.data

/**
 * Everything a login redirect delivers: the code, the access token and the id token, each raw and
 * decoded.
 */
data class LoginToken(
    val state: String?,
    val rawCode: String,
    val code: JwtCode,
    val rawAccessToken: String,
    val accessToken: JwtAccessToken,
    val expiresIn: Long,
    val tokenType: String,
    val rawIdToken: String,
    val idToken: JwtIdToken,
)

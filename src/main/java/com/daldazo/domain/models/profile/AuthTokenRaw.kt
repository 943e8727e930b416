/*
 * Converts IdKit raw tokens into a parcelable domain copy that also carries the user's email, and
 * back again. The secondary constructor copies the four token fields in, and asAuthTokenRaw drops
 * the email on the way out.
 */
package com.daldazo.domain.models.profile

import com.daldazo.identitykit.data.AuthToken

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Holds the provided IdKit authentication data together with the user's email.
 */
@Parcelize
data class AuthTokenRaw(
    val email: String,
    val accessToken: String,
    val tokenType: String,
    val idToken: String,
    val refreshToken: String
) : Parcelable {
    constructor(email: String, authToken: AuthToken.Raw) : this(
        accessToken = authToken.accessToken,
        tokenType = authToken.tokenType,
        idToken = authToken.idToken,
        refreshToken = authToken.refreshToken,
        email = email
    )

    /**
     * Internal, so other modules reach it through toIdKit.
     */
    internal fun asAuthTokenRaw() = AuthToken.Raw(
        accessToken = accessToken,
        tokenType = tokenType,
        idToken = idToken,
        refreshToken = refreshToken
    )
}

package com.daldazo.domain.repository

import com.daldazo.identitykit.data.IdKitEndpoints

/**
 * Provides the OpenID endpoints and client id used for auth requests.
 */
interface OpenIdConfigRepository {

    /**
     * Process all the openid configuration endpoints
     */
    val idKitEndpoints: IdKitEndpoints

    /**
     * Returns client id to be used with auth requests
     */
    val clientId: String

    /**
     * Returns token endpoint url
     */
    suspend fun getTokenEndpoint(): String

    /**
     * Checks config to see if new OpenId config is available
     * Updates storage if true
     */
    suspend fun refreshIfNeeded(): Result<Unit>

    companion object {
        const val LOGIN_REDIRECT_URI = "exampleapp://authenticated"
        const val LOGOUT_REDIRECT_URI = "exampleapp://loggedout"

        val LOGIN_SCOPES = listOf(
            "openid",
            "profile",
            "badge",
            "dealers",
            "cars",
            "vin",
        )
        const val STORAGE_IDENTIFIER = "https://api.example/user-login/v1/" +
            "authorize-$LOGIN_REDIRECT_URI"
    }
}

package com.daldazo.service.storage.stores

import kotlinx.serialization.Serializable

/**
 * The login, token and logout endpoints announced by the OpenID configuration.
 */
@Serializable
data class OpenIdConfiguration(
    val loginEndpoint: String,
    val tokenEndpoint: String,
    val logoutEndpoint: String,
)

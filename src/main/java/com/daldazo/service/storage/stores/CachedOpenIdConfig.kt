/*
 * Serializable holder pairing an OpenID configuration with its creation time and environment id.
 */
package com.daldazo.service.storage.stores

import kotlinx.serialization.Serializable

@Serializable
data class CachedOpenIdConfig(
    val configuration: OpenIdConfiguration,
    val createdAt: Long,
    val environmentId: String,
)

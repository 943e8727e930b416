/*
 * Holds two attestation flags, sandbox and production, and is decodable with
 * kotlinx.serialization.
 */
package com.daldazo.domain.models.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class AttestationItem(
    val sandbox: Boolean,
    val production: Boolean,
)

/*
 * JSON model pairing a challenge with a securityPinHash, either possibly null.
 */
package com.daldazo.dky.plugin.spin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityPin(
    val challenge: String?,
    val securityPinHash: String?
)

/*
 * Optional securityToken and SecurityPin, both defaulting to null when omitted.
 */
package com.daldazo.dky.plugin.spin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityPinAuthentication(
    val securityToken: String? = null,
    val securityPin: SecurityPin? = null
)

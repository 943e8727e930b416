/*
 * Optional securityToken and SecurityPinTransmission, both defaulting to null when absent.
 */
package com.daldazo.dky.plugin.spin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecurityPinAuthenticationInfo(
    val securityToken: String? = null,
    val securityPinTransmission: SecurityPinTransmission? = null
)

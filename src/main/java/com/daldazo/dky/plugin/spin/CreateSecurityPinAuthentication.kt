/*
 * Wraps one SecurityPinAuthentication as the sole JSON property securityPinAuthentication.
 */
package com.daldazo.dky.plugin.spin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateSecurityPinAuthentication(val securityPinAuthentication: SecurityPinAuthentication)

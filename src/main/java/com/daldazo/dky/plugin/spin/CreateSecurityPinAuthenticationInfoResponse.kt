/*
 * Wraps one SecurityPinAuthenticationInfo, read and written under the JSON name
 * securityPinAuthInfo.
 */
package com.daldazo.dky.plugin.spin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateSecurityPinAuthenticationInfoResponse(val securityPinAuthInfo: SecurityPinAuthenticationInfo)

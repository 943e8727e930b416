/*
 * Holds mobile key status values; every field is nullable, so each may be absent or explicitly
 * null.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileKeyState(
    val keyVoucherFreeCount: Int?,
    val fleetMode: Boolean?,
    val mobileKeyActivated: Boolean?,
    val smartCardActivated: Boolean?,
    val userRole: String?,
    val userRoleSecurityLevel: String?,
    val userActivationStatus: String?
)

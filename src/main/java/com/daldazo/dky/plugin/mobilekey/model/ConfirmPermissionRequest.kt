/*
 * Request body that carries the required vTan confirmation.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmPermissionRequest(
    val vTanConfirmation: Confirmation
)

/*
 * Wraps one required MbbPermission under the JSON key permission.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermissionResponse(
    val permission: MbbPermission
)

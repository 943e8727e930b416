/*
 * Wraps one required RenamedPermission under the JSON key permission.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenameRequest(
    val permission: RenamedPermission
)

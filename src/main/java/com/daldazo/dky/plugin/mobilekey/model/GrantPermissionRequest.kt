package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

/**
 * Request object to transport access permission parameters
 */
@JsonClass(generateAdapter = true)
data class GrantPermissionRequest(
  val permission: GrantPermission
)

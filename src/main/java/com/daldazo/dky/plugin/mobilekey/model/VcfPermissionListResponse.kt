package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

/**
 * This class represents a list of Vcf permissions.
 *
 * @property permissionList API response Vcf objects.
 */
@JsonClass(generateAdapter = true)
data class VcfPermissionListResponse(val permissionList: List<VcfPermission>)

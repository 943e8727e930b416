/*
 * Holds one permission record in which every property is nullable, so the record can be built with
 * any subset of its values set.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VcfPermission(
    val permissionId: Int?,
    val secureElementId: String?,
    val mkAdministratorPortalId: String?,
    val mkAdministratorUserName: String?,
    val mkUserPortalId: String?,
    val mkUserUserName: String?,
    val frontendAlias: String?,

    val state: State?,
    val endingReason: EndingReason?,
    val installationState: InstallationState?,
    val removalState: RemovalState?,

    val expirationTimestamp: String?,
)

package com.daldazo.dky.plugin.mobilekey

/**
 * Defines the data provided when user is invited to share a vehicle key.
 *
 * @property mkAdministratorPortalId PortalId of the Mobile Key administrator user.
 * @property mkAdministratorUserName UserName of the Mobile Key administrator user.
 * @property mkUserPortalId PortalId of the Mobile Key user.
 * @property mkUserUserName UserName of the Mobile Key user.
 */
data class InvitationData(
    val vin: String,
    val mkAdministratorPortalId: String,
    val mkAdministratorUserName: String,
    val mkUserPortalId: String,
    val mkUserUserName: String
)

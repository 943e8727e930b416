/*
 * Holds an invitation's id, optional PuDetails, expiry instant and vehicle name.
 */
package com.daldazo.domain.models.secondaryuserinvitations

import java.time.Instant

data class SecondaryUserInvitation(
    val id: String,
    val puDetails: PuDetails? = null,
    val validUntil: Instant,
    val vehicleName: String,
)

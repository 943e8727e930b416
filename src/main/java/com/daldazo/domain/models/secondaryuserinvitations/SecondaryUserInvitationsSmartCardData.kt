package com.daldazo.domain.models.secondaryuserinvitations

/**
 * Data model for the secondary user invitations smartcard.
 */
data class SecondaryUserInvitationsSmartCardData(
    val invitationId: String,
    val primaryUserName: String,
    val vehicleName: String,
    val validDays: Long,
)

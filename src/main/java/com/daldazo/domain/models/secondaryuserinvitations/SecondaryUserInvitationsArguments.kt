package com.daldazo.domain.models.secondaryuserinvitations

/**
 * Arguments for an action on an invitation.
 */
data class SecondaryUserInvitationsArguments(
    val invitationId: String,
    val action: InvitationAction,
)

package com.daldazo.domain.models.secondaryuserinvitations

/**
 * Answer to a secondary user invitation; [value] is the action path segment of the invitation
 * request.
 */
enum class InvitationAction(val value: String) {
    Accept("accept"),
    Reject("reject"),
}

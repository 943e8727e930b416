/*
 * Holds the user list's loading flag, which starts as true.
 */
package com.daldazo.dky.plugin.invitation.model

internal data class InvitationUserState(val isLoading: Boolean = true)

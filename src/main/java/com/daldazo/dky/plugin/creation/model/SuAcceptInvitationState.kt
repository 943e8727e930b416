/*
 * Immutable invitation-acceptance screen state; showSetupStep must always be supplied.
 */
package com.daldazo.dky.plugin.creation.model

data class SuAcceptInvitationState(
    val currentState: AcceptInvitationStep = AcceptInvitationStep.INITIAL,
    val showSetupStep: Boolean,
    val genericError: Boolean = false
)

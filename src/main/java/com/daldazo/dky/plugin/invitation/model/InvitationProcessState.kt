/*
 * Holds the invitation process screen state. The defaults mean the INITAL step, no vtanError or
 * generic error, loading hidden, no focus request and no expiration time.
 */
package com.daldazo.dky.plugin.invitation.model

import com.daldazo.dky.plugin.creation.model.VtanError
import org.joda.time.DateTime

internal data class InvitationProcessState(
    val currentState: InvitationProcessStep = InvitationProcessStep.INITAL,
    val vtanError: VtanError? = null,
    val genericError: Boolean = false,
    val isLoadingVisible: Boolean = false,
    val requestFocus: Boolean = false,
    val vTanExpirationTime: DateTime? = null,
)

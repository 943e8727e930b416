package com.daldazo.domain.repository

import com.daldazo.domain.models.secondaryuserinvitations.SecondaryUserInvitation
import com.daldazo.domain.models.secondaryuserinvitations.SecondaryUserInvitationsArguments
import kotlinx.coroutines.flow.Flow

/**
 * getSecondaryUserInvitations returns nothing and reports no failure. Results arrive only through
 * secondaryUserInvitationsFlow, so callers must collect that flow.
 */
interface SecondaryUserInvitationsRepository {

    /**
     * Secondary user invitations
     */
    val secondaryUserInvitationsFlow: Flow<List<SecondaryUserInvitation>>

    /**
     * Gets secondary user invitations
     */
    suspend fun getSecondaryUserInvitations()

    /**
     * Updates secondary user invitations
     * @param arguments SecondaryUserInvitationsArguments used for updating SecondaryUserInvitation items
     */
    suspend fun updateSecondaryUserInvitations(arguments: SecondaryUserInvitationsArguments): Result<Unit>
}

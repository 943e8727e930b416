/*
 * Fetches secondary-user invitations, but only when the current garage contains at least one
 * vehicle whose role is GuestUser.
 */
package com.daldazo.domain.secondaryuserinvitations

import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.SecondaryUserInvitationsRepository
import kotlinx.coroutines.flow.firstOrNull

class RefreshSecondaryUserInvitationsUseCase(
    private val secondaryUserInvitationsRepository: SecondaryUserInvitationsRepository,
    private val garageRepository: GarageRepository,
) {

    suspend operator fun invoke() {
        // A garage flow that completes without emitting, or an emission with a null value, ends
        // the call with no fetch.
        val vehicles = garageRepository.garageFlow.firstOrNull()?.value ?: return
        // An empty vehicle list also skips the fetch.
        if (vehicles.any { it.role == Role.GuestUser }) {
            secondaryUserInvitationsRepository.getSecondaryUserInvitations()
        }
    }
}

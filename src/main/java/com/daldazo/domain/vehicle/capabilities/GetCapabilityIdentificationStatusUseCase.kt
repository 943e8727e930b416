/*
 * Decides which identification step, if any, a user must complete before a vehicle capability can
 * be used. A caller builds Args from the capability, the user's role and the auto-ident status
 * result. invoke then runs an ordered set of checks behind a rollout flag and returns one of four
 * status variants or null. getIdentificationStatusStep exposes the status step only for the
 * current-user variant.
 */
package com.daldazo.domain.vehicle.capabilities

import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.telvatia.TelvaTiaStatusStep
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import com.daldazo.domain.vehicle.capabilities.GetCapabilityIdentificationStatusUseCase.CapabilityIdentificationStatus.IdentificationInProgress
import com.daldazo.domain.vehicle.capabilities.GetCapabilityIdentificationStatusUseCase.CapabilityIdentificationStatus.IdentificationNotLoadedYet
import com.daldazo.domain.vehicle.capabilities.GetCapabilityIdentificationStatusUseCase.CapabilityIdentificationStatus.IdentificationOfCurrentUserNeeded
import com.daldazo.domain.vehicle.capabilities.GetCapabilityIdentificationStatusUseCase.CapabilityIdentificationStatus.IdentificationOfPrimaryUserNeeded

class GetCapabilityIdentificationStatusUseCase(
    private val isHg3TelvaTiaCountriesRolloutEnabledUseCase: () -> Boolean
) {

    data class Args(
        val capability: VehicleCapability?,
        val userRoleStatus: Role?,
        val autoIdentStatus: AsyncResult<TelvaTiaStatus>?
    )

    sealed interface CapabilityIdentificationStatus {

        /**
         * Only IdentificationOfCurrentUserNeeded yields a step, and only when it carries a
         * non-null status; every other variant gives null.
         */
        fun getIdentificationStatusStep(): TelvaTiaStatusStep? = when (this) {
            is IdentificationOfCurrentUserNeeded -> {
                telvaTiaStatus?.userIdentification
            }

            else -> {
                null
            }
        }

        data class IdentificationOfCurrentUserNeeded(val telvaTiaStatus: TelvaTiaStatus?) : CapabilityIdentificationStatus
        data object IdentificationOfPrimaryUserNeeded : CapabilityIdentificationStatus
        data object IdentificationNotLoadedYet : CapabilityIdentificationStatus
        data object IdentificationInProgress : CapabilityIdentificationStatus
    }

    operator fun invoke(
        args: Args
    ): CapabilityIdentificationStatus? = with(args) {

        // The flag lambda is read on every call; when it returns false, the result is null
        // whatever the args hold.
        if (!isHg3TelvaTiaCountriesRolloutEnabledUseCase()) return null

        // A secondary user gets a status only here; any other secondary-user case falls through to
        // the final null.
        if (userRoleStatus == Role.SecondaryUser && capability?.hasInsufficientRights() == true) {
            return IdentificationOfPrimaryUserNeeded
        }

        if (userRoleStatus == Role.PrimaryUser) {

            val autoIdentDataFetchAttempted = autoIdentStatus?.value
            val isCurrentUserIdentificationNeeded =
                autoIdentDataFetchAttempted?.areHg3CapabilitiesAvailable == true
                && autoIdentDataFetchAttempted.isFinished().not()
            // True when the result has no status value yet but reports syncing, so value null with
            // isSyncing true gives IdentificationNotLoadedYet unless an earlier branch matches.
            val hasFinishedFetchingTelvaTiaData =
                autoIdentDataFetchAttempted == null && autoIdentStatus?.isSyncing == true

            when {
                // Branch order matters: an insufficient user role ends the when with no return, so
                // a capability that also lacks the security level still yields null.
                capability?.hasInsufficientUserRole() == true -> {}
                capability?.hasInsufficientSecurityLevel() == true -> {
                    return IdentificationOfCurrentUserNeeded(
                        telvaTiaStatus = autoIdentDataFetchAttempted
                    )
                }
                hasFinishedFetchingTelvaTiaData -> {
                    return IdentificationNotLoadedYet
                }
                isCurrentUserIdentificationNeeded -> {
                    return IdentificationOfCurrentUserNeeded(
                        telvaTiaStatus = autoIdentDataFetchAttempted
                    )
                }
                // This branch can only match when the status is finished, which makes
                // isCurrentUserIdentificationNeeded false, while rights are still insufficient.
                autoIdentDataFetchAttempted?.isFinished() == true &&
                capability?.hasInsufficientRights() == true -> {
                    return IdentificationInProgress
                }
            }
        }

        return null
    }
}

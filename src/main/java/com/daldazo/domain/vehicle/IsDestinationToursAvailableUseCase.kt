/*
 * Gives a one-shot answer to whether the selected vehicle's DestinationsTours capability is
 * usable, reading only the current value of the capability flow instead of observing it.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.first

class IsDestinationToursAvailableUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
) {
    suspend operator fun invoke(): Boolean {
        // first() suspends until the flow emits; a null status and a missing capability both end
        // up as null here.
        val capability =
            selectedVehicleRepository.capabilityStatusFlow
                .first()
                ?.getCapabilityById(
                    Capability.DestinationsTours,
                )

        // Any single restricting condition yields false, so the branch order decides only which
        // check short-circuits, never the result.
        return when {
            capability == null || capability.isOffline() -> false
            capability.isOperationMissing() -> false
            capability.isServiceMissing() -> false
            capability.isLocationDataDisabled() -> false
            capability.isDisabledFromVehicle() -> false
            capability.isDisabled() -> false
            capability.isLicenseInvalid() -> false
            capability.isUserNotVerified() -> false
            capability.hasInsufficientRights() -> false
            capability.isLimitedFeature() -> false
            else -> true
        }
    }
}

/*
 * Decides whether to show the destinations-overridden modal, at most once. It returns true only if
 * the modal is not yet recorded as shown and the selected vehicle's Destinations capability is
 * present and not missing. It records the modal as shown before returning true.
 */
package com.daldazo.domain.map

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.MapRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.first

class ShouldShowDestinationsOverriddenModalUseCase(
    private val mapRepository: MapRepository,
    private val selectedVehicleRepository: SelectedVehicleRepository
) {
    suspend operator fun invoke(): Boolean {
        val wasModalShown = mapRepository.wasModalDestinationsOverriddenShown()
        if (wasModalShown) {
            return false
        }

        // If the status is null or the capability is absent, the chain yields null. That falls
        // through to false without recording anything.
        val capabilityStatus = selectedVehicleRepository.capabilityStatusFlow.first()
        val hasDestinationsService =
            capabilityStatus?.getCapabilityById(Capability.Destinations)
        val isDestinationsMissing = hasDestinationsService?.isServiceMissing()

        // Comparing with false also rejects null.
        if (isDestinationsMissing == false) {
            mapRepository.setModalDestinationsOverriddenShown()
            return true
        }

        return false
    }
}

/*
 * Emits whether the repeated timer is visible. The selected vehicle must offer
 * postClimatisationTimer under Climatisation, and the injected single-timer-not-supported flag
 * must be false.
 */
package com.daldazo.domain.vehicle.ixdator

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.hasOperation
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class IsRepeatedTimerVisibleUseCase(
    private val isSingleTimerNotSupportedEnabledUseCase: () -> Flow<Boolean>,
    private val vehicleCapabilitiesRepository: VehicleCapabilitiesRepository
) {
    fun invoke(): Flow<Boolean> {
        // Nothing is emitted until the flag flow and the capabilities flow have each produced a
        // value. Afterwards, a change in either one recomputes the visibility.
        return combine(
            isSingleTimerNotSupportedEnabledUseCase(),
            vehicleCapabilitiesRepository.selectedVehicleCapabilities
        ) { isSingleTimerNotSupportedEnabled, capabilities ->
            capabilities.hasOperation(
                Capability.Climatisation,
                "postClimatisationTimer"
            ) && !isSingleTimerNotSupportedEnabled
        }
    }
}

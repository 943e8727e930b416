/*
 * Emits whether preferred times may be toggled. The selected vehicle must offer the deleteTimers
 * operation under Charging, and the injected editing-disabled flow must report false.
 */
package com.daldazo.domain.vehicle.ixdator

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.hasOperation
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class IsPreferredTimesTogglingEnabledUseCase(
    private val vehicleCapabilitiesRepository: VehicleCapabilitiesRepository,
    private val isEditingPreferredTimesDisabledUseCase: () -> Flow<Boolean>
) {
    fun invoke(): Flow<Boolean> {
        // combine emits nothing until both flows have produced a value. After that, a change in
        // either flow recomputes the result, so a true disabled flag yields false even when the
        // capability is present.
        return combine(
            vehicleCapabilitiesRepository.selectedVehicleCapabilities,
            isEditingPreferredTimesDisabledUseCase()
        ) { capabilities, isEditingPreferredTimesDisabled ->
            capabilities.hasOperation(
                Capability.Charging,
                "deleteTimers"
            ) && !isEditingPreferredTimesDisabled
        }
    }
}

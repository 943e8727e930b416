/*
 * Requests the selected vehicle's capability parameters from the repository, passing true, and
 * returns the repository's Result unchanged.
 */
package com.daldazo.domain.vehicle.capabilities

import com.daldazo.domain.models.vehicle.status.VehicleCapabilityParameters
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository

class RefreshCapabilitiesUseCase(
    private val repository: VehicleCapabilitiesRepository
) {
    suspend operator fun invoke(): Result<List<VehicleCapabilityParameters>> {
        return repository.getSelectedVehicleCapabilities(true)
    }
}

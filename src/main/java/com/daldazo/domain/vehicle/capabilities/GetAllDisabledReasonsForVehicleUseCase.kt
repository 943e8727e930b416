/*
 * Streams the list of disabled-reason statuses for the selected vehicle by merging two repository
 * flows, the capability status and the capability parameters. Whenever either flow emits, after
 * both have emitted once, the latest pair is turned into a new list.
 */
package com.daldazo.domain.vehicle.capabilities

import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetAllDisabledReasonsForVehicleUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val repository: VehicleCapabilitiesRepository
) {
    operator fun invoke(): Flow<List<CapabilityServiceStatus>> {
        // A null status response still emits, passing null capabilities to getAllDisabledReasons.
        return combine(
            selectedVehicleRepository.capabilityStatusFlow,
            repository.selectedVehicleCapabilities
        ) { vehicleServiceResponse, capabilityParamsResponse ->
            capabilityParamsResponse.getAllDisabledReasons(vehicleServiceResponse?.capabilities)
        }
    }
}

package com.daldazo.domain.vehicle

import com.daldazo.domain.repository.MapFilterBundleRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SetSelectedVehicleUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val vehicleCapabilitiesRepository: VehicleCapabilitiesRepository,
    private val mapFilterBundleRepository: MapFilterBundleRepository,
    private val coroutineScope: CoroutineScope,
) {

    /**
     * Selection and status refresh are awaited in order, so the refresh runs for the new vin.
     * Capabilities and map filters load concurrently in the injected scope, and invoke returns
     * without waiting for them.
     */
    suspend operator fun invoke(vin: String?) {
        selectedVehicleRepository.setSelectedVehicle(vin)
        selectedVehicleRepository.refreshStatus(
            statusJobTypes = SelectiveStatusJob.getAll(),
            useCache = true
        )
        coroutineScope.launch {
            vehicleCapabilitiesRepository.updateCapabilities()
        }
        coroutineScope.launch {
            mapFilterBundleRepository.load()
        }
    }
}

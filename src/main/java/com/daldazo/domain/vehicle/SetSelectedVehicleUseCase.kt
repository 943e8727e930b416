package com.daldazo.domain.vehicle

import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.MapFilterBundleRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SetSelectedVehicleUseCase(
    internal val selectedVehicleRepository: SelectedVehicleRepository,
    internal val vehicleCapabilitiesRepository: VehicleCapabilitiesRepository,
    internal val mapFilterBundleRepository: MapFilterBundleRepository,
    private val coroutineScope: CoroutineScope,
) {

    /**
     * Selection and status refresh are awaited in order, so the refresh runs for the new vin.
     * Capabilities and the map filter type load concurrently in the injected scope, and invoke
     * returns without waiting for them.
     */
    suspend operator fun invoke(vin: String?) {
        selectedVehicleRepository.setSelectedVehicle(vin)
        selectedVehicleRepository.refreshStatus(
            jobs = SelectiveStatusJob.getAll(),
        )
        coroutineScope.launch {
            vehicleCapabilitiesRepository.getSelectedVehicleCapabilities(true)
        }
        coroutineScope.launch {
            // Waits for the first status that is settled and holds a value. A null vehicle type
            // leaves the filter unchanged; electric selects ChargingStation, every other type
            // GasStation.
            val vehicleStatus = selectedVehicleRepository.vehicleStatusFlow
                .first { it != null && it.isDefault && it.value != null }
                ?.value
            when (vehicleStatus?.rangeStatus?.vehicleType) {
                null -> Unit
                Vehicle.VehicleType.Electric ->
                    mapFilterBundleRepository.setFilterType(MapFilterBundle.FilterType.ChargingStation)
                else ->
                    mapFilterBundleRepository.setFilterType(MapFilterBundle.FilterType.GasStation)
            }
        }
    }
}

/*
 * Emits whether the location-deactivated modal should appear for the selected vehicle. It is true
 * when any capability reports location data disabled, and afterwards a per-VIN shown flag in
 * AppRepository turns it to false.
 */
package com.daldazo.domain.app

import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class ShouldLocationDeactivatedModalUseCase(
    private val appRepository: AppRepository,
    private val selectedVehicleRepository: SelectedVehicleRepository
) : () -> Flow<Boolean> {

    /**
     * combine waits until both flows have emitted, so nothing comes out before a non-null vehicle
     * arrives; null vehicles are dropped rather than mapped to false.
     */
    override operator fun invoke() : Flow<Boolean> = combine(
        selectedVehicleRepository.capabilityStatusFlow,
        selectedVehicleRepository.vehicleFlow.filterNotNull(),
    ) { capabilityStatus, vehicle ->
        val vin = vehicle.vin
        when {
            appRepository.getLocationDeactivationModalShownForVin(vin) -> false
            // A null status or an empty capability list yields false, so capabilityStatus is
            // non-null by the time the next branch runs.
            capabilityStatus?.capabilities.isNullOrEmpty() -> false
            // The modal is recorded as shown before returning true.
            capabilityStatus!!.capabilities.any { it.isLocationDataDisabled() } -> {
                appRepository.updateLocationDeactivationModalForVinShown(vin)
                true
            }
            else -> false
        }
    }
}

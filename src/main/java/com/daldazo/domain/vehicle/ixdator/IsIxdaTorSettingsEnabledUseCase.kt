/*
 * Emits whether the selected vehicle's capabilities include the postChargingStart operation under
 * Charging. A new value is computed each time the repository emits capabilities.
 */
package com.daldazo.domain.vehicle.ixdator

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.hasOperation
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsIxdaTorSettingsEnabledUseCase(
    private val vehicleCapabilitiesRepository: VehicleCapabilitiesRepository
) {
    fun invoke(): Flow<Boolean> {
        return vehicleCapabilitiesRepository.selectedVehicleCapabilities.map {
            it.hasOperation(Capability.Charging, OPERATION_POST_CHARGING_START)
        }
    }

    companion object {
        /**
         * This name is matched against the operations of the Charging capability.
         */
        private const val OPERATION_POST_CHARGING_START = "postChargingStart"
    }
}

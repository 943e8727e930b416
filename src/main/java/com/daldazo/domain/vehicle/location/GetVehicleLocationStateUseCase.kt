/*
 * Reads the first capability status of the selected vehicle and derives a location state from its
 * ParkingPosition capability. It gives NotAvailable if either is absent, else the first state in
 * ALL that claims one of the capability's statuses, else Available.
 */
package com.daldazo.domain.vehicle.location

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.firstOrNull

public class GetVehicleLocationStateUseCase(private val selectedVehicleRepository: SelectedVehicleRepository) {

    public suspend fun getVehicleLocationState(): VehicleLocationState {
        // firstOrNull also returns null when the flow completes without emitting.
        val capabilityStatus = selectedVehicleRepository.capabilityStatusFlow.firstOrNull()
            ?: return VehicleLocationState.NotAvailable

        val parkingPositionCapability = capabilityStatus
            .getCapabilityById(Capability.ParkingPosition) ?: return VehicleLocationState.NotAvailable

        // If statuses match several states, the iteration order of ALL decides the winner.
        return VehicleLocationState.ALL.firstOrNull { state ->
            val vwCarsServiceStatus = parkingPositionCapability.status

            vwCarsServiceStatus.any(state::isDisabled)
        } ?: VehicleLocationState.Available
    }
}

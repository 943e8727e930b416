/*
 * Refreshes the vehicle location only when the derived location state is Available; every other
 * state returns without calling the repository.
 */
package com.daldazo.domain.vehicle.location

import com.daldazo.domain.repository.VehicleLocationRepository

public class RefreshVehicleLocationUseCase(
    private val getVehicleLocationStateUseCase: GetVehicleLocationStateUseCase,
    private val vehicleLocationRepository: VehicleLocationRepository,
) {

    public suspend fun refreshParkingPosition() {
        val capabilityState = getVehicleLocationStateUseCase.getVehicleLocationState()
        if (!capabilityState.isAvailable()) return

        vehicleLocationRepository.refreshVehicleLocation()
    }
}

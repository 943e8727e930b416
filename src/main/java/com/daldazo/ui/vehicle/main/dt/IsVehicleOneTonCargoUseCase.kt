/*
 * Turns each emission of the selected vehicle's capabilities into one Boolean that is true only
 * when VeldeRen and ClimatisationTimers both report true for "staticTimeslots" and the injected
 * switch also returns true.
 */
package com.daldazo.ui.vehicle.main.dt

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.getBooleanValue
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsVehicleOneTonCargoUseCase(
    private val isDepartureAndComfortOneTonCargoEnabledUseCase: () -> Boolean,
    private val vehicleCapabilitiesRepository: VehicleCapabilitiesRepository
) {

    operator fun invoke(): Flow<Boolean> {
        // A null capabilities value, or a lookup giving null or false, makes that flag false
        // through the == true check.
        return vehicleCapabilitiesRepository.selectedVehicleCapabilities.map { capabilities ->
            val chargingProfileSlots =
                capabilities?.getBooleanValue(Capability.VeldeRen, "staticTimeslots") == true

            val solvezaSlots =
                capabilities?.getBooleanValue(Capability.ClimatisationTimers, "staticTimeslots") == true

            // This is read inside map, so it is called again on every capabilities emission, and a
            // change in it alone produces no new value.
            val oneTonCargoEnabled = isDepartureAndComfortOneTonCargoEnabledUseCase()

            chargingProfileSlots && solvezaSlots && oneTonCargoEnabled
        }
    }
}

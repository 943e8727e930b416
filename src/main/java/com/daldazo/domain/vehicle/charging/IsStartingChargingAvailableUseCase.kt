/*
 * Emits whether charging can be started on the selected vehicle, based on whether the charging
 * capability lists a postChargingStart operation.
 */
package com.daldazo.domain.vehicle.charging

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

class IsStartingChargingAvailableUseCase(
    private val vehicleCapabilitiesRepository: VehicleCapabilitiesRepository
) {

    /**
     * If the capabilities, the charging capability or its operations are null, a warning is logged
     * and true is emitted. Only a present operations map without the key gives false.
     */
    operator fun invoke(): Flow<Boolean> = vehicleCapabilitiesRepository.selectedVehicleCapabilities
        .map {
            val chargeCapability = it?.firstOrNull { it.id == Capability.Charging }
            val canStart = chargeCapability?.operations?.containsKey("postChargingStart") ?: run {
                Timber.w(IllegalStateException("Couldn't search for postChargingStart in: $chargeCapability"))
                true
            }
            canStart
        }
}

/*
 * Exposes, as a flow, the Charging capability's chargeCurrentMaximumAllowedValue integer for the
 * selected vehicle, re-emitting whenever the selected vehicle's capabilities emit.
 */
package com.daldazo.domain.vehicle.charging

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.getIntValue
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetChargeCurrentMaximumAllowedValueUseCase(
    private val vehicleCapabilitiesRepository: VehicleCapabilitiesRepository
) {
    operator fun invoke(): Flow<Int?> {
        // A null capabilities emission maps straight to null, and otherwise getIntValue's result
        // is passed on unchanged.
        return vehicleCapabilitiesRepository.selectedVehicleCapabilities
            .map { vehicleCapability ->
                vehicleCapability?.getIntValue(
                    capability = Capability.Charging,
                    parameterName = "chargeCurrentMaximumAllowedValue"
                )
            }
    }
}

/*
 * Streams, for a given capability, the allowed lower and upper limits of the minimum
 * state-of-charge setting, both read from the selected vehicle's capabilities and paired together.
 */
package com.daldazo.domain.vehicle.charging

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.getIntValue
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class GetMinimumMaximumAllowedSoCUseCase(
    private val vehicleCapabilitiesRepository: VehicleCapabilitiesRepository
) {
    /**
     * Both sides map the same capabilities flow, and combine emits a new pair after either side
     * emits. Each side is null whenever the selected capabilities are null.
     */
    operator fun invoke(capability: Capability): Flow<Pair<Int?, Int?>> = combine(
        vehicleCapabilitiesRepository.selectedVehicleCapabilities.map { it?.getIntValue(capability, "minimumStateOfChargeMinimumAllowedValue") },
        vehicleCapabilitiesRepository.selectedVehicleCapabilities.map { it?.getIntValue(capability, "minimumStateOfChargeMaximumAllowedValue") },
        { min, max -> min to max }
    )
}

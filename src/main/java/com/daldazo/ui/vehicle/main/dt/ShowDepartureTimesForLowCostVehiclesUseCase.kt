/*
 * Combines a remote flag flow with a capabilities flow and emits true only when the flag is set
 * and every entry whose id is listed reports true for "disabled".
 */
package com.daldazo.ui.vehicle.main.dt

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.VehicleCapabilityParameters
import com.daldazo.domain.models.vehicle.status.getBooleanValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ShowDepartureTimesForLowCostVehiclesUseCase(
    private val lowCostVehiclesCheckEnabled: () -> Flow<Boolean>,
    private val vehicleCapabilities: () -> Flow<List<VehicleCapabilityParameters>?>,
) {

    operator fun invoke(): Flow<Boolean> {
        // combine emits only after both flows have produced a value, then again whenever either
        // one changes.
        return combine(
            lowCostVehiclesCheckEnabled(),
            vehicleCapabilities()
        ) { remoteConfigFlag, capabilities ->
            val notAllowedCapabilities = arrayOf(
                Capability.RequestData
            )

            // Null capabilities give false, but a list holding no listed id gives true because
            // all() on an empty list is true, so a list without RequestData plus a true flag emits
            // true.
            val capabilityTests = capabilities?.filter { it.id in notAllowedCapabilities }?.map {
                capabilities.getBooleanValue(it.id, "disabled")
            }?.all { it == true } ?: false

            remoteConfigFlag && capabilityTests
        }
    }
}

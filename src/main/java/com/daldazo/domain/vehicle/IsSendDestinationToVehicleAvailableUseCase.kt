/*
 * Streams whether a destination can be sent to the vehicle, recomputed each time the capability
 * status or the disabled-reason list emits; a non-null status is always required.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class IsSendDestinationToVehicleAvailableUseCase(
    private val capabilityStatusFlow: () -> Flow<CapabilityStatus?>,
    private val getAllDisabledReasonsForVehicleUseCase: GetAllDisabledReasonsForVehicleUseCase,
) : (Boolean) -> Flow<Boolean> {
    /**
     * Here the flag gates the OfflineMode test itself, so with false an offline vehicle with a
     * status still reports true.
     */
    override fun invoke(shouldCheck1014: Boolean): Flow<Boolean> =
        combine(
            capabilityStatusFlow(),
            getAllDisabledReasonsForVehicleUseCase(),
        ) { capabilityStatus, allDisabledReasons ->
            capabilityStatus != null &&
                (!shouldCheck1014 || !allDisabledReasons.contains(CapabilityServiceStatus.OfflineMode))
        }
}

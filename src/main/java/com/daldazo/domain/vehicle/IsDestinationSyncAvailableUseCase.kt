/*
 * Combines the capability status stream with the disabled-reasons stream into one availability
 * flag, recomputed whenever either emits. The flag needs a non-null status and no OfflineMode
 * reason. When the caller passes true, the injected feature check must also pass, and it is
 * re-read on each emission.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class IsDestinationSyncAvailableUseCase(
    private val capabilityStatusFlow: () -> Flow<CapabilityStatus?>,
    private val getAllDisabledReasonsForVehicleUseCase: GetAllDisabledReasonsForVehicleUseCase,
    private val isCatWelteTroEnabledUseCase: () -> Boolean,
) : (Boolean) -> Flow<Boolean> {
    override operator fun invoke(shouldCheck1014: Boolean): Flow<Boolean> {
        // combine emits nothing until both source flows have produced at least one value.
        return combine(
            capabilityStatusFlow(),
            getAllDisabledReasonsForVehicleUseCase(),
        ) { capabilityStatus, allDisabledReasons ->
            capabilityStatus != null &&
                !allDisabledReasons.contains(CapabilityServiceStatus.OfflineMode) &&
                (!shouldCheck1014 || isCatWelteTroEnabledUseCase())
        }
    }
}

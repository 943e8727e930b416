/*
 * Emits whether the selected vehicle is in a limited-feature state, derived from the list of
 * reasons its capabilities are disabled.
 */
package com.daldazo.domain.app

import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsLimitedFeaturesUseCase(
    private val getAllDisabledReasonsForVehicleUseCase: GetAllDisabledReasonsForVehicleUseCase
) : () -> Flow<Boolean> {
    override fun invoke(): Flow<Boolean> {
        // True only when LimitedFeature is present and neither OfflineMode nor InsufficientRights
        // is; for example, [LimitedFeature, OfflineMode] gives false.
        return getAllDisabledReasonsForVehicleUseCase().map { reasons ->
            reasons.contains(CapabilityServiceStatus.LimitedFeature) &&
                    listOf(CapabilityServiceStatus.OfflineMode, CapabilityServiceStatus.InsufficientRights).intersect(reasons.toSet()).isEmpty()
        }
    }
}

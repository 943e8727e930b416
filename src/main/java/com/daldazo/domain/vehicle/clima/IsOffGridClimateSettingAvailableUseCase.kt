/*
 * Maps the selected vehicle's capabilities flow to a flow of booleans. Each boolean reports
 * whether the Climatisation capability carries a true supportsOffGridClimatisation parameter.
 */
package com.daldazo.domain.vehicle.clima

import androidx.annotation.VisibleForTesting
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.getBooleanValue
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Checks if off-grid climate setting is available for current vehicle.
 */
class IsOffGridClimateSettingAvailableUseCase(
    private val capabilitiesRepository: VehicleCapabilitiesRepository
) {
    operator fun invoke(): Flow<Boolean> {
        // A null capability set, or a null result from getBooleanValue, is turned into false.
        return capabilitiesRepository.selectedVehicleCapabilities.map { capabilities ->
            (capabilities?.getBooleanValue(
                Capability.Climatisation,
                CAPABILITY_PARAMETER_OFF_GRID_CLIMA
            ) ?: false)
        }
    }

    companion object {
        /**
         * Visible to tests, so they can use the same parameter key.
         */
        @VisibleForTesting
        internal const val CAPABILITY_PARAMETER_OFF_GRID_CLIMA = "supportsOffGridClimatisation"
    }
}

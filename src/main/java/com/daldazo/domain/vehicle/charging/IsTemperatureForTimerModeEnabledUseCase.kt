package com.daldazo.domain.vehicle.charging

import androidx.annotation.VisibleForTesting
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsTemperatureForTimerModeEnabledUseCase(
    private val capabilitiesRepository: VehicleCapabilitiesRepository
) {
    operator fun invoke(): Flow<Boolean> {
        // Falls back to false when no capabilities are loaded, VeldeRen is absent, or it
        // lacks the timer-climatisation parameter, so a missing flag disables the feature.
        return capabilitiesRepository
            .selectedVehicleCapabilities
            .map { capabilities ->
                capabilities
                    ?.find { it.id == Capability.VeldeRen }
                    ?.parameters
                    ?.get(CAPABILITY_PARAMETER_TIMER_CLIMATISATION)
                    ?.toBoolean()
                    ?: false
            }
    }

    companion object {
        @VisibleForTesting
        internal const val CAPABILITY_PARAMETER_TIMER_CLIMATISATION = "supportsTimerClimatisation"
    }
}

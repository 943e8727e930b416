/*
 * Decides whether automatic wake-up applies to a vehicle by mapping its device platform to a
 * module generation.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.models.vehicle.ModGeneration
import com.daldazo.domain.models.vehicle.Vehicle
import timber.log.Timber

class IsWakeUpFeatureEnabledUseCase(
    private val isMod4AutoWakeUpEnabledUseCase: () -> Boolean,
    private val devicePlatformMapper: DevicePlatformMapper,
) {
    /**
     * A null vehicle hands the mapper a null platform.
     */
    fun isAutoWakeUpEnabled(vehicle: Vehicle?): Boolean =
        when (devicePlatformMapper.mapToModGeneration(vehicle?.devicePlatform)) {
            // Only MOD4 consults the injected check; MOD1_2 and MOD3 are always enabled.
            ModGeneration.MOD4 -> isMod4AutoWakeUpEnabledUseCase()
            ModGeneration.MOD1_2, ModGeneration.MOD3 -> true
            else -> {
                // Any other generation is logged as an error and treated as disabled.
                Timber.e(IllegalArgumentException("Unknown device platform ${vehicle?.devicePlatform}"))
                false
            }
        }
}

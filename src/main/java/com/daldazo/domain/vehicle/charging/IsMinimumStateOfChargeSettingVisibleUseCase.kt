/*
 * Emits whether the minimum state-of-charge setting should be shown for a given capability. It
 * combines the selected vehicle's status, the capability's allowed minimum and maximum, and
 * whether departure settings are enabled. On each combined emission it also reads the first result
 * of the matching timers or profile flow, so visibility follows both capability data and loading
 * state.
 */
package com.daldazo.domain.vehicle.charging

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.getIntValue
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * When either bound lookup gives null, including when no capabilities are loaded, the setting is
 * hidden.
 */
private const val MINIMUM_ALLOWED_VALUE = "minimumStateOfChargeMinimumAllowedValue"
private const val MAXIMUM_ALLOWED_VALUE = "minimumStateOfChargeMaximumAllowedValue"

class IsMinimumStateOfChargeSettingVisibleUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val vehicleCapabilitiesRepository: VehicleCapabilitiesRepository,
    private val getDepartureProfilesTimersUseCase: () -> Flow<AsyncResult<IxdaTorProfile.DepartureProfilesTimers>>,
    private val getRemoteVelraRelUseCase: () -> Flow<AsyncResult<IxdaTorProfile.RemoteIxdaTorProfile>>,
    private val isIxdaTorSettingsEnabledUseCase: () -> Flow<Boolean>,
) {

    /**
     * The status flow's value is ignored and only triggers a recomputation. Nothing is emitted
     * until all four flows have emitted at least once.
     */
    operator fun invoke(capability: Capability): Flow<Boolean> =
        combine(
            selectedVehicleRepository.capabilityStatusFlow,
            vehicleCapabilitiesRepository.selectedVehicleCapabilities
                .map { it?.getIntValue(capability, MINIMUM_ALLOWED_VALUE) },
            vehicleCapabilitiesRepository.selectedVehicleCapabilities
                .map { it?.getIntValue(capability, MAXIMUM_ALLOWED_VALUE) },
            isIxdaTorSettingsEnabledUseCase(),
        ) { _, minAllowedValue, maxAllowedValue, isEnabledDepartureSettings ->
            // Only departure capabilities whose timers could be loaded offer the setting
            val hasVelraRel =
                when (capability) {
                    // first() suspends until the timers flow emits, then stops collecting it, and
                    // any non-Success result gives false.
                    Capability.DepartureProfiles ->
                        getDepartureProfilesTimersUseCase().first() is AsyncResult.Success<*>
                    Capability.VelraRel ->
                        getRemoteVelraRelUseCase().first() is AsyncResult.Success<*>
                    else -> false
                }
            // Example: settings enabled, bounds 20 and 80 and timers loaded give true, while a
            // null maximum gives false.
            isEnabledDepartureSettings &&
                minAllowedValue != null &&
                maxAllowedValue != null &&
                hasVelraRel
        }
}

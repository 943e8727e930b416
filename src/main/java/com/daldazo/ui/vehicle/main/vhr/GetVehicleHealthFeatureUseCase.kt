/*
 * Turns the selected vehicle's capability status and the health-warning flag into one stream of
 * VehicleHealthFeatureStatus. A new value from either source re-derives the whole status. Nothing
 * is emitted until both sources have produced a value, and null capability statuses are dropped
 * rather than mapped.
 */
package com.daldazo.ui.vehicle.main.vhr

import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.repository.SelectedVehicleRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class GetVehicleHealthFeatureUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val shouldShowHealthWarningUseCase: (Boolean) -> Flow<Boolean>,
    private val getVehicleHealthCapabilityStateUseCase: (CapabilityStatus) -> VehicleFeatureItemCapabilityState,
) {
    /**
     * Each call builds a new combined flow and calls shouldShowHealthWarningUseCase again, always
     * with false.
     */
    operator fun invoke(): Flow<VehicleHealthFeatureStatus> {
        // Example: DisabledByLicense gives isDisabled and hasMissingLicense true, with isAvailable
        // and userDisablingAllowed false. DisabledByUser with userDisablingAllowed true gives
        // isDisabled and userDisablingAllowed true.
        return combine(
            selectedVehicleRepository.capabilityStatusFlow.filterNotNull(),
            shouldShowHealthWarningUseCase(false)
        ) { capabilityStatus, shouldShowHealthWarning ->
            val capabilityState = getVehicleHealthCapabilityStateUseCase(capabilityStatus)
            // The four capability flags read from the capability state (a location restriction
            // counts as available, as TelvaTiaNavHandler treats it) and the latest warning flag.
            VehicleHealthFeatureStatus(
                isAvailable = capabilityState == VehicleFeatureItemCapabilityState.Available ||
                    capabilityState == VehicleFeatureItemCapabilityState.DisabledByLocation,
                isDisabled = capabilityState is VehicleFeatureItemCapabilityState.DisabledByUser ||
                    capabilityState is VehicleFeatureItemCapabilityState.DisabledByHG3 ||
                    capabilityState == VehicleFeatureItemCapabilityState.DisabledByLicense,
                hasMissingLicense = capabilityState == VehicleFeatureItemCapabilityState.DisabledByLicense,
                userDisablingAllowed =
                    (capabilityState as? VehicleFeatureItemCapabilityState.DisabledByUser)?.userDisablingAllowed == true,
                shouldShowHealthWarning = shouldShowHealthWarning
            )
        }
    }
}

package com.daldazo.ui.vehicle.main.vhr

import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.repository.SelectedVehicleRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetVehicleHealthFeatureUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val shouldShowHealthWarningUseCase: (Boolean) -> Flow<Boolean>,
    private val getVehicleHealthCapabilityStateUseCase: (CapabilityStatus) -> VehicleFeatureItemCapabilityState,
) {
    operator fun invoke(): Flow<VehicleHealthFeatureStatus> {
        // combine emits nothing until both flows have emitted once, then re-emits whenever either
        // one changes.
        return combine(
            selectedVehicleRepository.getCapabilityStatusFlow(),
            shouldShowHealthWarningUseCase(false)
        ) { capabilityStatus, shouldShowHealthWarning ->
            val capabilityState = getVehicleHealthCapabilityStateUseCase(capabilityStatus)
            // Copies the four capability flags unchanged and adds the latest warning flag.
            VehicleHealthFeatureStatus(
                isAvailable = capabilityState.isAvailable,
                isDisabled = capabilityState.isDisabled,
                hasMissingLicense = capabilityState.hasMissingLicense,
                userDisablingAllowed = capabilityState.userDisablingAllowed,
                shouldShowHealthWarning = shouldShowHealthWarning
            )
        }
    }
}

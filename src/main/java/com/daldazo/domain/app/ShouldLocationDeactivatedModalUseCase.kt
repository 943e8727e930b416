package com.daldazo.domain.app

import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class ShouldLocationDeactivatedModalUseCase(
    private val appRepository: AppRepository,
    private val selectedVehicleRepository: SelectedVehicleRepository
) : () -> Flow<Boolean> {

    /**
     * Null vehicles are filtered out, so nothing is emitted until a vehicle is present.
     */
    override operator fun invoke() : Flow<Boolean> = combine(
        selectedVehicleRepository.capabilityStatusFlow,
        selectedVehicleRepository.vehicleFlow.filterNotNull(),
    ) { capabilityServiceStatus: Map<String, Map<String, CapabilityServiceStatus>>, vehicle ->

        if (vehicle.vin == null) {
            return@combine false
        }

        // A missing VIN entry or missing ONLINE_SEARCH status gives null and so false; only
        // NoAccess or DeactivatedInUserPortal gives true.
        val onlineSearchNoAccess = capabilityServiceStatus[vehicle.vin]?.get(VWSDKServiceType.ONLINE_SEARCH)
            .let { it == CapabilityServiceStatus.NoAccess || it == CapabilityServiceStatus.DeactivatedInUserPortal }

        onlineSearchNoAccess
    }
}

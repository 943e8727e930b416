/*
 * Turns the selected vehicle's capability data into a single feature status for the UI. The invoke
 * flow merges three upstream flows and passes the vehicle status and disabled reasons to the
 * injected capability resolver. It then looks up the matching vehicle capability, and the private
 * mapper reduces it to enabled, disabled and license flags. Callers collect the returned flow and
 * receive a fresh status on every upstream emission.
 */
package com.daldazo.ui.vehicle.main.dt

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.vehicle.ixdator.GetVelraRelCapabilityUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetVelraRelFeatureUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val getAllDisabledReasonsForVehicleUseCase: () -> Flow<List<CapabilityServiceStatus>>,
    private val getVelraRelCapabilityUseCase: (GetVelraRelCapabilityUseCase.Parameter) -> Capability,
    private val showVelraRelForLowCostVehiclesUseCase: () -> Flow<Boolean>,
) {

    /**
     * combine emits only after all three flows have emitted once, then again whenever any of them
     * emits. The low-cost flag is not read (this version's capability use case takes the status and
     * the disabled reasons), but each emission still recomputes the status.
     */
    operator fun invoke(): Flow<VelraRelFeatureStatus> = combine(
        selectedVehicleRepository.capabilityStatusFlow,
        getAllDisabledReasonsForVehicleUseCase(),
        showVelraRelForLowCostVehiclesUseCase(),
    ) { carCapabilities, allDisabledReasons, _ ->
        val capability = getVelraRelCapabilityUseCase(
            GetVelraRelCapabilityUseCase.Parameter(carCapabilities, allDisabledReasons)
        )

        // A null status flow value, or a capability id the vehicle does not list, leaves this null
        // and yields an unavailable status.
        val vehicleCapability = carCapabilities?.capabilities?.firstOrNull { it.id == capability }

        // Support means the resolver found some capability other than Capability.Invalid.
        getVelraRelFeatureStatus(vehicleCapability, capability != Capability.Invalid)
    }

    /**
     * Needs both a matched vehicle capability and a supported id. Otherwise every flag keeps its
     * default.
     */
    private fun getVelraRelFeatureStatus(
        vehicleCapability: VehicleCapability?,
        isSupported: Boolean,
    ): VelraRelFeatureStatus {
        if (vehicleCapability != null && isSupported) {
            // Read once so that isEnabled and the license flag agree.
            val isLicenseInvalid = vehicleCapability.isLicenseInvalid()
            // The feature is enabled only if the license is valid and the capability is disabled
            // neither by itself nor from the vehicle. For example, a valid license on a capability
            // that is disabled from the vehicle gives isAvailable = true and isEnabled = false.
            return VelraRelFeatureStatus(
                isAvailable = true,
                isEnabled = !isLicenseInvalid && !vehicleCapability.isDisabled() && !vehicleCapability.isDisabledFromVehicle(),
                isCapabilityDisabled = vehicleCapability.isDisabled(),
                capability = vehicleCapability.id,
                isLicenseCheckEnabledAndNotOk = isLicenseInvalid,
                userDisablingAllowed = vehicleCapability.userDisablingAllowed,
                isDisabledFromVehicle = vehicleCapability.isDisabledFromVehicle(),
            )
        }
        // All other fields take their defaults, so capability is Capability.Invalid and every flag
        // is false.
        return VelraRelFeatureStatus(isAvailable = false)
    }
}

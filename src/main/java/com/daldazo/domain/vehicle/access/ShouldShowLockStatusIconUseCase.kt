/*
 * Emits whether the lock status icon should be shown for the selected vehicle. It recomputes
 * whenever the vehicle, its status, its access status or the auto-identification status changes.
 * For each combined emission it runs the injected lock/unlock capability check and requires three
 * things: the State capability is not blocked, the vehicle is enrolled and matches the access
 * conditions, and the lock state is known.
 */
package com.daldazo.domain.vehicle.access

import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.VehicleTelvaTiaRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ShouldShowLockStatusIconUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val vehicleTelvaTiaRepository: VehicleTelvaTiaRepository,
    private val getLockUnlockCapabilityStateUseCase: (GetLockUnlockCapabilityStateUseCase.Args) -> VehicleFeatureItemCapabilityState,
) {

    operator fun invoke(): Flow<Boolean> {
        // combine emits only after each of the four flows has emitted at least once.
        return combine(
            selectedVehicleRepository.vehicleFlow,
            selectedVehicleRepository.vehicleStatusFlow.map { it?.value },
            selectedVehicleRepository.accessStatusFlow,
            vehicleTelvaTiaRepository.telvaTiaStatusFlow,
        ) { vehicle, status, access, autoIdent ->
            val isAccessFeatureItemAvailable = getLockUnlockCapabilityStateUseCase.invoke(
                GetLockUnlockCapabilityStateUseCase.Args(
                    status?.capabilityStatus,
                    vehicle?.role,
                    autoIdent
                )
            ).let {
                // NotLoadedYet is treated the same as Available here.
                it == VehicleFeatureItemCapabilityState.Available
                        || it == VehicleFeatureItemCapabilityState.NotLoadedYet
            }

            val stateCapability = status?.capabilityStatus?.getCapabilityById(Capability.State)
            val accessCapability = status?.capabilityStatus?.getCapabilityById(Capability.Access)
            // A null access status or a null isLocked makes the result false.
            val existsAccessStatus = access?.isLocked != null

            // A missing State capability does not count as disabled, but any one of the five
            // checks on a present one does.
            val isStateDisabled = stateCapability != null && (
                    stateCapability.isDisabledFromVehicle() ||
                            stateCapability.isDisabled() ||
                            stateCapability.isOffline() ||
                            stateCapability.isLimitedFeature() ||
                            stateCapability.hasInsufficientRights()
                    )

            // For a completed enrollment, this is true only if the Access capability is absent,
            // disabled from the vehicle or disabled, or if the check gave neither Available nor
            // NotLoadedYet. For example, an enrolled vehicle with an enabled Access capability and
            // an Available result gives false.
            val atLeastOneItemAvailable =
                vehicle != null
                        && vehicle.enrollmentStatus == EnrollmentStatus.Completed
                        && (
                        accessCapability == null
                                || (accessCapability.isDisabledFromVehicle())
                                || (accessCapability.isDisabled())
                                || (!isAccessFeatureItemAvailable)
                        )

            !isStateDisabled && atLeastOneItemAvailable && existsAccessStatus
        }
    }
}

/*
 * Turns the selected vehicle, capability status, vehicle images and disabled reasons into a stream
 * of VehicleImageViewState. Each new selected-vehicle emission restarts a combine over the other
 * three flows, so values gathered for an earlier vehicle stop flowing in. The State capability
 * decides the dimming and both flags, and offline mode also dims the images.
 */
package com.daldazo.ui.vehicle.main

import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.image.VehicleImageStatus
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest

class VehicleImageViewStateDelegate(
    getSelectedVehicleFlowUseCase: () -> Flow<Vehicle>,
    getVehicleImagesUseCase: () -> Flow<VehicleImageStatus>,
    getCapabilityStatusFlowUseCase: () -> Flow<CapabilityStatus>,
    getAllDisabledReasonsForVehicleUseCase: () -> Flow<List<CapabilityServiceStatus>>,
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    internal val imageState: Flow<VehicleImageViewState> by lazy {
        // flatMapLatest cancels the previous combine on each vehicle emission; combine emits only
        // after all three flows have produced a value, then recomputes on any change.
        getSelectedVehicleFlowUseCase()
            .flatMapLatest { _ ->
                combine(
                    getCapabilityStatusFlowUseCase(),
                    getVehicleImagesUseCase(),
                    getAllDisabledReasonsForVehicleUseCase(),
                ) { capabilityStatus, vehicleImages, disabledReasons ->
                    val stateCapability = capabilityStatus.getCapabilityById(Capability.State)
                    VehicleImageViewState(
                        vehicleImages = vehicleImages,
                        vehicleImagesAlpha = getImageAlpha(capabilityStatus, disabledReasons),
                        isServiceDisabled = isStateCapabilityDisabled(stateCapability),
                        isUserDisablingAllowed = isStateCapabilityUserDisablingAllowed(stateCapability),
                    )
                }
            }
            // Only pass on states that already contain body part images.
            .filter { it.vehicleImages.bodyParts.isNotEmpty() }
    }

    // Dimmed (102) when the state capability is restricted or the app is offline, opaque (255) otherwise.
    private fun getImageAlpha(
        capabilityStatus: CapabilityStatus?,
        disabledReasons: List<CapabilityServiceStatus>,
    ): Int {
        val isOfflineMode = disabledReasons.contains(CapabilityServiceStatus.OfflineMode)
        val stateCapability = capabilityStatus?.getCapabilityById(Capability.State)
        // Any of the four State restrictions, or offline mode, gives 102; a null status or an
        // absent State capability with no offline reason gives 255.
        return if (stateCapability?.isDisabled() == true ||
            stateCapability?.isLimitedFeature() == true ||
            stateCapability?.hasInsufficientRights() == true ||
            stateCapability?.isDisabledFromVehicle() == true ||
            isOfflineMode
        ) {
            102
        } else {
            255
        }
    }

    /**
     * A null capability counts as enabled; either a user-side disable or a vehicle-side disable
     * counts as disabled.
     */
    private fun isStateCapabilityDisabled(capability: VehicleCapability?): Boolean =
        capability != null && (capability.isDisabled() || capability.isDisabledFromVehicle())

    /**
     * With no State capability the user may disable; when user-disabled, the capability's own
     * userDisablingAllowed decides; every other case, including a vehicle-side disable, returns
     * false.
     */
    private fun isStateCapabilityUserDisablingAllowed(capability: VehicleCapability?): Boolean {
        if (capability == null) return true
        return when {
            capability.isDisabled() -> capability.userDisablingAllowed
            capability.isDisabledFromVehicle() -> false
            else -> false
        }
    }
}

/*
 * Maps the remote parking assist flag and a vehicle's capability status to a feature-item state.
 * The result is Available only when the injected flag function returns true and the status
 * contains a RemoteParkAssist capability; every other case gives NotAvailable.
 */
package com.daldazo.domain.vehicle.parkingassist

import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus

class GetRemoteParkingAssistCapabilityStateUseCase (
    private val isRemoteParkingAssistEnabledUseCase: () -> Boolean
) {

    operator fun invoke(
        capabilityStatus: CapabilityStatus?
    ): VehicleFeatureItemCapabilityState {
        val isRemoteParkingAssistEnabled = isRemoteParkingAssistEnabledUseCase()
        // Only the presence of the capability matters here. Its own status entries are not
        // inspected, unlike the vehicle health inspection check.
        val capability = capabilityStatus?.getCapabilityById(Capability.RemoteParkAssist)
        val vehicleFeatureItemCapabilityState = when {
            isRemoteParkingAssistEnabled.not() -> VehicleFeatureItemCapabilityState.NotAvailable
            capabilityStatus == null -> VehicleFeatureItemCapabilityState.NotAvailable
            capability == null -> VehicleFeatureItemCapabilityState.NotAvailable
            else -> VehicleFeatureItemCapabilityState.Available
        }
        return vehicleFeatureItemCapabilityState
    }
}

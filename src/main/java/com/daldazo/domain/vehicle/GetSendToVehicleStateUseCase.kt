/*
 * Combines two feature-availability flags with the vehicle's capability status into one
 * send-to-vehicle state. When either flag is true, the Destinations capability decides the state;
 * otherwise the state is NotAvailable. Each new value from any input recomputes the state, and
 * combine emits nothing until all three flows have emitted once.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapability

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetSendToVehicleStateUseCase(
    private val capabilityStatusFlow: () -> Flow<CapabilityStatus?>,
    private val isSendDestinationToVehicleAvailable: () -> Flow<Boolean>,
    private val isDestinationSyncAvailable: () -> Flow<Boolean>
) {

    operator fun invoke(): Flow<SendToVehicleState> =
        combine(
            isDestinationSyncAvailable(),
            isSendDestinationToVehicleAvailable(),
            capabilityStatusFlow()
        ) { destinationSyncAvailable, sendDestinationToVehicleAvailable, capabilityStatus ->
            if (destinationSyncAvailable || sendDestinationToVehicleAvailable) {
                // A null capability status, or one that returns null for Destinations, reaches
                // state as null and ends as NotAvailable.
                state(capabilityStatus?.getCapabilityById(Capability.Destinations))
            } else {
                SendToVehicleState.NotAvailable
            }
        }

    // Missing capabilities or insufficient rights count as not available
    private fun state(capability: VehicleCapability?): SendToVehicleState {
        if (capability != null && !capability.hasInsufficientRights()) {
            // Checks run in priority order: offline outranks every disabled reason, so an offline
            // capability that also has an invalid license yields NotAvailable, not LicenseInvalid.
            if (capability.isOffline()) {
                return SendToVehicleState.NotAvailable
            }
            if (capability.isLicenseInvalid()) {
                return SendToVehicleState.Disabled.LicenseInvalid
            }
            if (capability.isUserNotVerified()) {
                return SendToVehicleState.Disabled.UserNotVerified
            }
            if (capability.isDisabledFromVehicle()) {
                return SendToVehicleState.Disabled.DisabledFromVehicle
            }
            if (capability.isLocationDataDisabled()) {
                return SendToVehicleState.Disabled.LocationDataDisabled
            }
            // The generic disabled check comes last, so any more specific disabled reason wins
            // over DisabledByUser.
            if (capability.isDisabled()) {
                return SendToVehicleState.Disabled.DisabledByUser
            }
            return SendToVehicleState.Available
        }
        return SendToVehicleState.NotAvailable
    }
}

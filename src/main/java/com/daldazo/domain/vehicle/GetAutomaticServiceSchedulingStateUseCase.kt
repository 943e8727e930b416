/*
 * Maps each emission of a capability status stream to a scheduling state for the DealerAppointment
 * capability. A null status or a missing capability yields NotAvailable. Otherwise the
 * capability's checks run in a fixed order, with reasons for being unavailable tested before
 * reasons for being disabled.
 */
package com.daldazo.domain.vehicle

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetAutomaticServiceSchedulingStateUseCase(
    private val capabilityStatusFlow: () -> Flow<CapabilityStatus?>
) {

    /**
     * capabilityStatusFlow is called once per invoke, and map re-evaluates on every emission. let
     * still runs when the status is null, so state receives null and returns NotAvailable.
     */
    operator fun invoke(): Flow<AutomaticServiceSchedulingState> = capabilityStatusFlow()
        .map { capabilityStatus ->
            capabilityStatus
                ?.getCapabilityById(Capability.DealerAppointment)
                .let { capability -> state(capability) }
        }

    private fun state(capability: VehicleCapability?): AutomaticServiceSchedulingState {
        // The first matching branch wins. A capability that is offline and also disabled therefore
        // reports NotAvailable, and the generic isDisabled check only applies after the three more
        // specific disabled reasons have failed.
        return when {
            capability == null -> AutomaticServiceSchedulingState.NotAvailable
            capability.isOperationMissing() -> AutomaticServiceSchedulingState.NotAvailable
            capability.isServiceMissing() -> AutomaticServiceSchedulingState.NotAvailable
            capability.hasInsufficientRights() -> AutomaticServiceSchedulingState.NotAvailable
            capability.hasInsufficientUserRole() -> AutomaticServiceSchedulingState.NotAvailable
            capability.isLimitedFeature() -> AutomaticServiceSchedulingState.NotAvailable
            capability.isOffline() -> AutomaticServiceSchedulingState.NotAvailable
            capability.isDisabledFromVehicle() -> AutomaticServiceSchedulingState.Disabled.DisabledFromVehicle
            capability.isDisabledByUserDeprecated() -> AutomaticServiceSchedulingState.Disabled.DisabledByUserDeprecated
            capability.isInitiallyDisabled() -> AutomaticServiceSchedulingState.Disabled.InitiallyDisabled
            capability.isDisabled() -> AutomaticServiceSchedulingState.Disabled.DisabledByUser
            else -> AutomaticServiceSchedulingState.Available
        }
    }
}

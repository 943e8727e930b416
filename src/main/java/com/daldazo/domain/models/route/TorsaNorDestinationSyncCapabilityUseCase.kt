/*
 * Reports the state of the DestinationSync capability, read from an optional CapabilityStatus.
 * Both methods look up that capability and pass resolve a rule list, in which each rule pairs a
 * set of service statuses with a CapabilityState, plus two fallback states. With no status object
 * or no such capability, both methods return NotAvailable.
 */
package com.daldazo.domain.models.route

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityState
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.resolve

class TorsaNorDestinationSyncCapabilityUseCase(
    private val capabilities: CapabilityStatus?
) {

    /**
     * Twelve service statuses, all paired with NotAvailable; used only by invoke.
     */
    private val unavailableServiceRules = listOf(
        setOf(
            CapabilityServiceStatus.MissingService,
            CapabilityServiceStatus.InsufficientRights,
            CapabilityServiceStatus.OfflineMode,
            CapabilityServiceStatus.MissingOperation,
            CapabilityServiceStatus.LocationDataDisabled,
            CapabilityServiceStatus.DisabledFromVehicle,
            CapabilityServiceStatus.DisabledByUser,
            CapabilityServiceStatus.UserNotVerified,
            CapabilityServiceStatus.LimitedFeature,
            CapabilityServiceStatus.LicenseInactive,
            CapabilityServiceStatus.LicenseExpired,
            CapabilityServiceStatus.MissingLicense,
        ) to CapabilityState.NotAvailable
    )

    private val availableServiceRules = listOf(
        setOf(
            CapabilityServiceStatus.PlayProtection,
            CapabilityServiceStatus.PowerBudgetReached,
        ) to CapabilityState.Available
    )

    operator fun invoke(): CapabilityState {
        return capabilities
            ?.getCapabilityById(Capability.DestinationSync)
            ?.resolve(unavailableServiceRules, CapabilityState.Available, CapabilityState.NotAvailable)
            ?: CapabilityState.NotAvailable
    }

    /**
     * Unlike invoke, this uses the rule pairing PlayProtection and PowerBudgetReached with
     * Available, and it passes NotAvailable in both fallback positions.
     */
    fun energyLimited(): CapabilityState {
        return capabilities
            ?.getCapabilityById(Capability.DestinationSync)
            ?.resolve(availableServiceRules, CapabilityState.NotAvailable, CapabilityState.NotAvailable)
            ?: CapabilityState.NotAvailable
    }
}

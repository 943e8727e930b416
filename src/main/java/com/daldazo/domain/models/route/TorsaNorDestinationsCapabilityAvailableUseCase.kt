/*
 * Reports whether the Destinations capability, read from an optional CapabilityStatus, is
 * available and whether it is offline. invoke passes resolve a rule pairing five service statuses
 * with NotAvailable. It returns NotAvailable when the status or the capability is missing.
 */
package com.daldazo.domain.models.route

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityState
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.resolve

class TorsaNorDestinationsCapabilityAvailableUseCase(
    private val capabilities: CapabilityStatus?
) {

    private val unavailableServiceRules = listOf(
        setOf(
            CapabilityServiceStatus.MissingService,
            CapabilityServiceStatus.InsufficientRights,
            CapabilityServiceStatus.DisabledByUser,
            CapabilityServiceStatus.LimitedFeature,
            CapabilityServiceStatus.OfflineMode,
        ) to CapabilityState.NotAvailable
    )

    operator fun invoke(): CapabilityState {
        return capabilities
            ?.getCapabilityById(Capability.Destinations)
            ?.resolve(unavailableServiceRules, CapabilityState.Available, CapabilityState.NotAvailable)
            ?: CapabilityState.NotAvailable
    }

    /**
     * The return inside let exits the method with the capability's isOffline() result. The method
     * falls through to false only when there is no status or no Destinations capability.
     */
    fun isOfflineStrict(): Boolean {
        capabilities
            ?.getCapabilityById(Capability.Destinations)
            ?.let { capability -> return capability.isOffline() }

        return false
    }
}

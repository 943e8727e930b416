/*
 * Reports whether the DestinationsTours capability, read from an optional CapabilityStatus, is
 * available and whether it is offline. invoke passes resolve a rule pairing four statuses,
 * covering consent, terms, play protection and power budget, with NotAvailable. It returns
 * NotAvailable when the status or the capability is missing.
 */
package com.daldazo.domain.models.route

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityState
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.resolve

class TorsaNorDestinationsToursAvailableUseCase(
    private val capabilities: CapabilityStatus?
) {

    private val unavailableServiceRules = listOf(
        setOf(
            CapabilityServiceStatus.ConsentMissing,
            CapabilityServiceStatus.TermsAndConditionsNotAccepted,
            CapabilityServiceStatus.PlayProtection,
            CapabilityServiceStatus.PowerBudgetReached,
        ) to CapabilityState.NotAvailable
    )

    operator fun invoke(): CapabilityState {
        return capabilities
            ?.getCapabilityById(Capability.DestinationsTours)
            ?.resolve(unavailableServiceRules, CapabilityState.Available, CapabilityState.NotAvailable)
            ?: CapabilityState.NotAvailable
    }

    /**
     * The return inside let exits the method with the capability's isOffline() result. With no
     * status or no DestinationsTours capability, the method falls through to false.
     */
    fun isOfflineStrict(): Boolean {
        capabilities
            ?.getCapabilityById(Capability.DestinationsTours)
            ?.let { capability -> return capability.isOffline() }

        return false
    }
}

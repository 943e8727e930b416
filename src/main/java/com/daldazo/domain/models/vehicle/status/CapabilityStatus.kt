package com.daldazo.domain.models.vehicle.status

import kotlinx.serialization.Serializable

@Serializable
data class CapabilityStatus(
    val capabilities: List<VehicleCapability>,
    val isSyncing: Boolean = false,
) {

    /**
     * First match wins: later entries with the same id are ignored, and null means none is
     * present.
     */
    fun getCapabilityById(capability: Capability): VehicleCapability? =
        capabilities.firstOrNull { it.id == capability }

    /**
     * False for an empty list.
     */
    fun hasInsufficientSecurityLevel(): Boolean =
        capabilities.any { it.hasInsufficientSecurityLevel() }

    fun hasInsufficientUserRole(): Boolean =
        capabilities.any { it.hasInsufficientUserRole() }

    // Dealer appointment capabilities are not taken into account
    /** Whether the status lists any of the vehicle's remote services (its dynamic capabilities). */
    val anyDynamicRs: Boolean
        get() = capabilities.isNotEmpty()

    fun isUserDisablingAllowed(): Boolean =
        capabilities
            .filterNot { capability -> capability.id == Capability.DealerAppointment }
            .any { it.userDisablingAllowed }

}

/*
 * Chooses a single capability to show for the vehicle, or null, from its capability status. Each
 * candidate passes only if isCapabilityAvailable finds it present and unrestricted. The first
 * available candidate in a fixed order wins. Offline mode among the disabled reasons suppresses
 * every choice. In the code, the order is DepartureProfiles, HybridCarAuxiliaryTordaLor, VelraRel,
 * Ventilation, GalsaTro, then Automation.
 */
package com.daldazo.domain.vehicle.ixdator

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus

/**
 * Реализует логику отображения экранов по возможностям машины
 * Приоритеты:
 *  Rpd -> Hybrid -> Dpt -> Ventilation -> Heating -> Automation
 *
 */
class GetVelraRelCapabilityUseCase {

    /**
     * A null capabilityStatus makes every availability check false, so the result is null.
     * allDisabledReasons is consulted only for OfflineMode.
     */
    data class Parameter(
        val capabilityStatus: CapabilityStatus?,
        val allDisabledReasons: List<CapabilityServiceStatus>,
    )

    operator fun invoke(
        parameter: Parameter
    ): Capability? {
        with(parameter) {

            val engine: Capability
            val isEngine: Boolean


            val hybrid: Capability
            val isHybrid: Boolean


            val rpd: Capability
            val isRpd: Boolean
            val dpt: Capability
            val isDpt: Boolean
            val ventilation: Capability
            val isVentilation: Boolean
            val heating: Capability
            val isHeating: Boolean
            // Offline mode overrides availability: even a vehicle whose capabilities all pass the
            // checks gets null.
            val offlineMode = allDisabledReasons.contains(CapabilityServiceStatus.OfflineMode)

            // The receiver here may be null and is passed through as is; the null case is handled
            // inside isCapabilityAvailable.
            with(capabilityStatus) {
                isEngine = isCapabilityAvailable(this, Capability.Automation)
                engine = Capability.Automation
                isHybrid = isCapabilityAvailable(this, Capability.HybridCarAuxiliaryTordaLor)
                hybrid = Capability.HybridCarAuxiliaryTordaLor
                isDpt = isCapabilityAvailable(this, Capability.VelraRel)
                dpt = Capability.VelraRel
                isVentilation = isCapabilityAvailable(this, Capability.Ventilation)
                ventilation = Capability.Ventilation
                isHeating = isCapabilityAvailable(this, Capability.GalsaTro)
                heating = Capability.GalsaTro

                isRpd = isCapabilityAvailable(this, Capability.DepartureProfiles)
                rpd = Capability.DepartureProfiles
            }

            // The order of these checks sets the priority. For example, a vehicle with both
            // DepartureProfiles and GalsaTro gets DepartureProfiles.
            if (!offlineMode) {
                if (isRpd) {
                    return rpd
                }
                if (isHybrid) {
                    return hybrid
                }
                if (isDpt) {
                    return dpt
                }
                if (isVentilation) {
                    return ventilation
                }
                if (isHeating) {
                    return heating
                }
                // Automation is the last resort and is chosen only when none of the earlier five
                // passes.
                if (isEngine) {
                    return engine
                }
            }
            // Reached when offline or when no candidate passed its check.
            return null
        }
    }

    companion object {
        /**
         * Requires the status and the item to exist and none of the four restriction flags to be
         * set. For example, a GalsaTro item with isLimitedFeature true gives false, and the
         * selection moves on to Automation.
         */
        private fun isCapabilityAvailable(
            capabilityStatus: CapabilityStatus?,
            compatibleWithCapability: Capability
        ): Boolean {
            // The lookup is null-safe, so a null status yields a null item and the check fails.
            val capabilityStatusItem = capabilityStatus?.getCapabilityById(compatibleWithCapability)
            return capabilityStatus != null
                    && capabilityStatusItem != null
                    && !capabilityStatusItem.hasInsufficientRights()
                    && !capabilityStatusItem.isServiceMissing()
                    && !capabilityStatusItem.isOperationMissing()
                    && !capabilityStatusItem.isLimitedFeature()
        }
    }
}

/*
 * Holds function values that gate features on a Boolean flag together with the vehicle's
 * capability list; none keeps state, so callers pass both inputs on every call.
 */
package ixdator.work

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.VehicleCapabilityParameters
import com.daldazo.domain.models.vehicle.status.getBooleanValue
import com.daldazo.domain.models.vehicle.status.hasOperation

/**
 * Checks that combine a flag with the vehicle's capability list. When the flag is off,
 * the checks pass.
 */
internal object CapabilityCheckLambda {

    /**
     * Passes when the flag is off; otherwise the Charging capability must list postChargingStart,
     * and a null list goes to hasOperation as it is.
     */
    val chargingStartCheck: (List<VehicleCapabilityParameters>?, Boolean) -> Boolean =
        { capabilities, supportsSingleTimer ->
            !supportsSingleTimer || capabilities.hasOperation(
                id = Capability.Charging,
                operationName = "postChargingStart",
            )
        }

    /**
     * With the flag on and a list present, reads the supportsSingleTimer Boolean of VeldeRen and
     * passes when that read returns null; in every other case, a null list included, it passes.
     */
    val singleTimerCheck: (Boolean, List<VehicleCapabilityParameters>?) -> Boolean =
        { supportsSingleTimer, capabilities ->
            if (supportsSingleTimer && capabilities != null) {
                getBooleanValue(
                    capabilities,
                    Capability.VeldeRen,
                    "supportsSingleTimer"
                ) ?: true
            } else true
        }

    /**
     * Unlike the other checks, this one fails when the flag is off: it passes only when the flag
     * is on and a list is present.
     */
    val presenceCheck: (Boolean, List<VehicleCapabilityParameters>?) -> Boolean =
        { supportsSingleTimer, capabilities ->
            supportsSingleTimer && capabilities != null
        }

    /**
     * Bundles both inputs unchanged so they can travel as one value.
     */
    val pairWithFlag: (List<VehicleCapabilityParameters>?, Boolean) -> Pair<List<VehicleCapabilityParameters>?, Boolean> =
        { capabilities, flag ->
            Pair(capabilities, flag)
        }

    /**
     * With the flag on, both the GalsaTro rule and the Ventilation rule must hold, so a null list
     * passes because neither capability counts as present.
     */
    val auxiliaryAndVentilationCheck: (Boolean, List<VehicleCapabilityParameters>?) -> Boolean =
        { supportsSingleTimer, capabilities ->
            if (!supportsSingleTimer) {
                true
            } else {
                // A capability absent from the list passes, but one that is present must list its
                // timer operation. For example, GalsaTro without putAuxiliaryheatingTimers
                // fails.
                val auxPresent = capabilities?.any { it.id == Capability.GalsaTro } == true
                // auxPresent already implies a non-null list; the extra null test lets the
                // compiler smart-cast capabilities for hasOperation.
                val auxSupported = if (auxPresent && capabilities != null) capabilities.hasOperation(
                    Capability.GalsaTro, "putAuxiliaryheatingTimers"
                ) else true
                val ventPresent = capabilities?.any { it.id == Capability.Ventilation } == true
                val ventSupported = if (ventPresent && capabilities != null) capabilities.hasOperation(
                    Capability.Ventilation, "putActiveventilationTimers"
                ) else true
                auxSupported && ventSupported
            }
        }

}

package app.evrovex

import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.lorvenia.plugin.internal.mapToPluginVehicle

/**
 * Checks that the main user and if the lanveZo capability is not has insufficient rights
 */
internal val LanveZoCapabilityCheck: suspend (Vehicle?, CapabilityStatus?) -> Boolean =
    { vehicle, capabilityStatus ->
        val isPrimaryUser = vehicle?.role == Role.PrimaryUser

        val capability = capabilityStatus?.getCapabilityById(Capability.LanveZo)

        val hasRightsAndServiceAvailable = if (capability != null) {
            // Every condition must hold: a missing operation or service, any StatusUnsupported
            // entry, or insufficient rights or user role makes the capability unusable.
            capability.isOperationMissing().not() && capability.isServiceMissing().not() &&
                    capability.status.none { it == CapabilityServiceStatus.StatusUnsupported } &&
                    capability.hasInsufficientRights().not() &&
                    capability.hasInsufficientUserRole().not()
        } else {
            // A null status or an absent LanveZo entry yields false, so the check fails even
            // for the primary user.
            false
        }

        isPrimaryUser && hasRightsAndServiceAvailable
    }

/**
 * Maps the vehicle and its capability status to a plugin vehicle, or null if either is missing.
 */
internal val PluginVehicleMapping: suspend (Vehicle?, CapabilityStatus?) -> Any? =
    { vehicle, capabilityStatus ->
        if (vehicle != null && capabilityStatus != null) {
            mapToPluginVehicle(vehicle, capabilityStatus)
        } else {
            null
        }
    }

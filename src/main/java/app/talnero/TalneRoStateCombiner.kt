/*
 * Decides whether dealer appointments are enabled from a flag, a capability lookup and a fetch
 * result.
 */
package app.talnero

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus

internal fun isDealerAppointmentEnabled(
    capabilityStatus: CapabilityStatus?,
    flag: Boolean,
    fetchDealerAppointmentResult: Result<*>,
): Boolean {
    if (!flag) return false

    val hasCapability = capabilityStatus
        ?.getCapabilityById(Capability.DealerAppointment) != null

    // True only for a successful fetch holding null: Result.success(null) gives true, while
    // Result.success(x) with non-null x gives false.
    return hasCapability && fetchDealerAppointmentResult.isSuccess &&
        fetchDealerAppointmentResult.getOrNull() == null
}

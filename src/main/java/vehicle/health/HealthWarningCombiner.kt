/*
 * Decides whether to show a vehicle health warning. The capability state from the use case is
 * checked first, then a null status. Only when neither blocks it does the use case decide from
 * status, forceShow and enabled.
 */
package vehicle.health

import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehiclehealth.VehicleHealthWarningStatus
import com.daldazo.domain.vehiclehealth.ShouldShowHealthWarningUseCase

@Suppress("ReturnCount")
internal fun HealthWarningCombiner(
    status: VehicleHealthWarningStatus?,
    capabilityStatus: CapabilityStatus,
    enabled: Boolean,
    useCase: ShouldShowHealthWarningUseCase,
    forceShow: Boolean,
): Boolean {
    val vehicleCapabilityState = useCase.getVehicleHealthCapabilityStateUseCase(capabilityStatus)
    // These early returns come before forceShow is read, so forcing cannot show a warning that is
    // unavailable or disabled.
    if (vehicleCapabilityState == VehicleFeatureItemCapabilityState.NotAvailable) return false
    if (vehicleCapabilityState is VehicleFeatureItemCapabilityState.DisabledByUser) return false
    if (vehicleCapabilityState == VehicleFeatureItemCapabilityState.DisabledByLicense) return false
    if (status == null) return false
    return useCase.shouldShowWarning(status, forceShow, enabled)
}

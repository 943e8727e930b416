/*
 * Turns a capability status into a VehicleHealthFeatureStatus. It asks the use case for a
 * capability state once, and every flag except the feature flag comes from that state.
 */
package app.vehicle.health

import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.ui.vehicle.main.vhr.GetVehicleHealthFeatureUseCase
import com.daldazo.ui.vehicle.main.vhr.VehicleHealthFeatureStatus

class VehicleHealthStatusCombiner(
    private val useCase: GetVehicleHealthFeatureUseCase
) {

    /**
     * Derives every flag from one capability state; the feature flag is disabled when the enabled
     * flag passed in is false.
     */
    suspend operator fun invoke(
        status: CapabilityStatus,
        featureEnabledFlagStatus: Boolean
    ): VehicleHealthFeatureStatus =
        useCase.getVehicleHealthCapabilityStateUseCase(status).let {
            // DisabledByUser is type-checked, so it can carry userDisablingAllowed, while
            // NotAvailable and DisabledByLicense are compared by equality. For example,
            // DisabledByUser with userDisablingAllowed false gives visible true, user-disabled
            // true, license-disabled false and disabling-allowed false.
            VehicleHealthFeatureStatus(
                isVehicleHealthVisible = it != VehicleFeatureItemCapabilityState.NotAvailable,
                isVehicleHealthUserDisabled = it is VehicleFeatureItemCapabilityState.DisabledByUser,
                isVehicleHealthLicenseDisabled = it == VehicleFeatureItemCapabilityState.DisabledByLicense,
                isVehicleHealthUserDisablingAllowed = it is VehicleFeatureItemCapabilityState.DisabledByUser && it.userDisablingAllowed,
                isVehicleHealthFeatureFlagDisabled = !featureEnabledFlagStatus
            )
        }
}

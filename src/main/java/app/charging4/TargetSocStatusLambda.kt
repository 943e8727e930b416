/*
 * Gathers charging inputs for GetVehicleTargetStateOfChargeUseCase.getTargetSocStatus and returns
 * that call's result. The includeDefault flag is fixed at construction and passed on every call as
 * includeDefaultChargingProfile.
 */
package app.charging4

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.ChargingSettings
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import com.daldazo.domain.models.vehicle.status.getBooleanValue
import com.daldazo.domain.vehicle.charging.GetVehicleTargetStateOfChargeUseCase

internal class TargetSocStatusLambda(
    private val useCase: GetVehicleTargetStateOfChargeUseCase,
    private val includeDefault: Boolean,
) {
    /**
     * A null capabilityStatus passes null for both capabilities, and a null veldeRen passes null.
     * vehiclePositioningSupported falls back to false when capabilities is null.
     */
    suspend operator fun invoke(
        capabilityStatus: CapabilityStatus?,
        capabilities: List<VehicleCapability>?,
        chargingSettings: ChargingSettings?,
        veldeRen: AsyncResult<List<*>>?,
    ) = useCase.getTargetSocStatus(
        chargingCapability = capabilityStatus?.getCapabilityById(Capability.Charging),
        veldeRenCapability = capabilityStatus?.getCapabilityById(Capability.VeldeRen),
        veldeRen = veldeRen?.value,
        chargingSettings = chargingSettings,
        vehiclePositioningSupported = capabilities?.getBooleanValue(Capability.VeldeRen, "supportsVehiclePositionedInProfileID") ?: false,
        includeDefaultChargingProfile = includeDefault,
    )
}

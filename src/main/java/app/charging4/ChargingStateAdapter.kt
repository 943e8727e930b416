/*
 * Forwards the vehicle, capability, electric range, measurement system and allowed profiles
 * unchanged to GetChargingStatusUseCase.getChargingState and returns its result, whose type is
 * inferred from that call.
 */
package app.charging4

import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleRangeStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.vehicle.charging.GetChargingStatusUseCase

internal class ChargingStateAdapter(private val useCase: GetChargingStatusUseCase) {
    /**
     * This is suspend, so callers need a coroutine; a null allowedProfiles is passed through as
     * is.
     */
    suspend operator fun invoke(
        vehicleStatus: VehicleStatus,
        capabilityStatus: CapabilityStatus,
        vehicleRange: VehicleRangeStatus.ElectricVehicleRange,
        measurementSystem: MeasurementSystem,
        allowedProfiles: List<*>?,
    ) = useCase.getChargingState(
        vehicleStatus,
        capabilityStatus,
        vehicleRange,
        measurementSystem,
        allowedProfiles,
    )
}

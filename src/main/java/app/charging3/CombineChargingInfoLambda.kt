/*
 * Adapts a ten-argument suspend combine callback to ChargingViewModel.combinesChargingInfo and
 * returns its result as Any. The value inside settingsResult is unwrapped into a VehicleStatus.
 * The vehicleStatus AsyncResult is forwarded still wrapped. The remaining arguments are reordered
 * to match the view model method.
 */
package app.charging3

import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.chargemode.ChargeMode
import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.TargetSocStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.ui.vehicle.charging.ChargingViewModel

class CombineChargingInfoLambda(private val viewModel: ChargingViewModel) :
    suspend (AsyncResult<*>, CapabilityStatus, ChargeModeSettings, ChargeMode, MeasurementSystem, AsyncResult<*>, Long, TargetSocStatus, List<*>, Boolean) -> Any {
    // chargingStatus only triggers a new combination; its value is not used
    override suspend operator fun invoke(
        settingsResult: AsyncResult<*>,
        vehicleCapabilityStatus: CapabilityStatus,
        chargeModeSettings: ChargeModeSettings,
        chargeMode: ChargeMode,
        measurementSystem: MeasurementSystem,
        vehicleStatus: AsyncResult<*>,
        chargingStatus: Long,
        targetSocStatus: TargetSocStatus,
        plugPositions: List<*>,
        intelligentPowerSavingEnabled: Boolean
    ): Any {
        // The cast requires settingsResult to hold a non-null VehicleStatus; any other value or
        // null throws, so the combination fails instead of producing a state.
        val vehicleStatus2 = settingsResult.value as VehicleStatus
        // The argument order differs from the parameter order: the unwrapped status goes first,
        // then the wrapped vehicleStatus, then capability status and the rest, with chargingStatus
        // left out.
        return viewModel.combinesChargingInfo(
            vehicleStatus2,
            vehicleStatus,
            vehicleCapabilityStatus,
            chargeModeSettings,
            chargeMode,
            measurementSystem,
            targetSocStatus,
            plugPositions,
            intelligentPowerSavingEnabled
        )
    }
}

/*
 * Builds the hybrid auxiliary heating view state from a climate status, the user's inputs and
 * charging data. Only a HybridGalsaTro status is mapped field by field, with its window-heating
 * state worked out through the view model's window-heating mapper; any other status yields a
 * default state.
 */
package com.daldazo.ui.vehicle.clima.hybridauxheating

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.ChargingStatus
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.domain.vehicle.clima.StartMode

class HybridGalsaTroViewStateMapper(
    private val viewModel: HybridAuxiliaryHeatingViewModel
) {
    operator fun invoke(
        climateStatus: GetClimateStatusUseCase.ClimateStatus,
        userInput: HybridAuxiliaryHeatingViewState.UserInput?,
        userSelectedStartMode: StartMode?,
        isPendingWithTargetTemperature: Boolean?,
        vehicleStatusAsync: AsyncResult<ChargingStatus>?,
        isRemoteChargingEnabled: Boolean,
        lastSelectedTemperature: Float?,
        isUserEnabled: Boolean,
    ): HybridAuxiliaryHeatingViewState {
        return if (climateStatus is GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro) {
            val isWindowHeatingOn =
                climateStatus.climatisationStatus.windowHeating.directWindowHeatingOn
            // The direct window-heating flag, not the general one, is passed with the active flag
            // and the automatic window-heating setting, in that order.
            val windowHeatingState = viewModel.windowHeatingStateMapper.mapWindowHeatingState(
                climateStatus.isActive,
                climateStatus.climatisationStatus.windowHeating.automaticWindowHeatingEnabled,
                isWindowHeatingOn
            )
            // The user's last picked temperature wins over the reported one. The low-charge error
            // needs remote charging on, a charging status not ready for charging and
            // offGridClimateEnabled equal to false; a missing charging value keeps it off.
            HybridAuxiliaryHeatingViewState(
                climateStatus,
                isPendingWithTargetTemperature = isPendingWithTargetTemperature,
                supportsWindowHeating = climateStatus.climatisationStatus.windowHeating.windowHeatingSupported == true,
                windowHeatingState = windowHeatingState,
                userInput = userInput,
                selectedStartMode = userSelectedStartMode,
                selectedTemperature = lastSelectedTemperature ?: climateStatus.climatisationStatus.temperature,
                lowChargeError = isRemoteChargingEnabled &&
                        vehicleStatusAsync?.value?.isNotReadyForCharging == true && climateStatus.offGridClimateEnabled==false,
                isUserEnabled = isUserEnabled
            )
        }else{
            // Defaults give no status, AuxiliaryHeating as mode and inactive window heating.
            HybridAuxiliaryHeatingViewState()
        }
    }
}

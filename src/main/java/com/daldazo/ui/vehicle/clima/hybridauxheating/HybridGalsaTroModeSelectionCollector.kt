/*
 * Reads the selected mode first and the mode options second, taking just the first value of each
 * flow, so each call navigates at most once and then ends.
 */
package com.daldazo.ui.vehicle.clima.hybridauxheating

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.domain.vehicle.clima.StartMode
import kotlinx.coroutines.flow.first

/**
 * Opens the mode selection with the modes the current climate status supports.
 */
class HybridGalsaTroModeSelectionCollector(
    private val viewModel: HybridAuxiliaryHeatingViewModel
) {
    suspend fun collect() {
        // A key with no mode ends the call here, before modeOptions is read and without any
        // navigation.
        viewModel.selectedModeKey.first().let { selectedModeKey ->
            val selectedStartMode: StartMode = selectedModeKey.mode ?: return
            viewModel.modeOptions().first().let {
                val climateStatus: GetClimateStatusUseCase.ClimateStatus = it
                // The safe cast gives null for any other status type, and the == true check turns
                // that null into false.
                val isWindowHeatingSupported =
                    (climateStatus as? GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro)?.climatisationStatus?.windowHeating?.windowHeatingSupported == true
                // This flag reads supportsAutomaticMode, so it chooses between Automatic and
                // AuxiliaryHeating rather than changing anything about window heating.
                val isAutomaticWindowHeatingSupported =
                    (climateStatus as? GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro)?.supportsAutomaticMode == true

                // Clima is always offered; Automatic replaces AuxiliaryHeating when supported, and
                // WindowHeating is added only when supported. A status other than HybridGalsaTro
                // makes both flags false, giving AuxiliaryHeating and Clima.
                val modes: Array<StartMode> = when {
                    isWindowHeatingSupported && isAutomaticWindowHeatingSupported -> arrayOf(
                        StartMode.Automatic, StartMode.Clima, StartMode.WindowHeating
                    )

                    isWindowHeatingSupported && !isAutomaticWindowHeatingSupported -> arrayOf(
                        StartMode.AuxiliaryHeating, StartMode.Clima, StartMode.WindowHeating
                    )

                    !isWindowHeatingSupported && isAutomaticWindowHeatingSupported -> arrayOf(
                        StartMode.Automatic, StartMode.Clima
                    )

                    else -> arrayOf(
                        StartMode.AuxiliaryHeating, StartMode.Clima
                    )
                }
                // The selected mode is forwarded as read; nothing here checks that it appears in
                // modes.
                viewModel.navigator.action(
                    HybridGalsaTroBottomSheetFragmentDirections.toModeSelection(
                        selectedStartMode, modes
                    )
                )
            }
        }
    }
}

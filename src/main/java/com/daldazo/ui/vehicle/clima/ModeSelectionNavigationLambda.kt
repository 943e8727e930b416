/*
 * Opens the mode selection sheet through the view model's navigator, with the current start mode
 * preselected and Clima and WindowHeating offered.
 */
package com.daldazo.ui.vehicle.clima

import com.daldazo.domain.vehicle.clima.StartMode
import kotlinx.coroutines.flow.first

class ModeSelectionNavigationLambda(private val viewModel: ClimaViewModel) {
    suspend operator fun invoke() {
        val startMode = viewModel.startModeFlow.first()
        val items = arrayOf(StartMode.Clima, StartMode.WindowHeating)
        viewModel.navigator.action(
            ClimaBottomSheetFragmentDirections.toModeSelection(
                startMode,
                items
            )
        )
    }
}

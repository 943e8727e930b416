/*
 * Runs one of two refresh actions: variant 0 passes the selected vehicle's currentSocOrDefault to
 * saveStartSocUseCase, and any other value reloads all destinations.
 */
package app.coroutines12

import technology.veltenor.cat.navigation.ui.core.configuration.currentSocOrDefault
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsViewModel
import technology.veltenor.cat.navigation.ui.core.utils.getSelectedVehicle

internal suspend fun poiDetailsRefreshCoroutine(viewModel: PoiDetailsViewModel, variant: Int) {
    when (variant) {
        0 -> viewModel.saveStartSocUseCase(
            viewModel.vehiclesFlow.getSelectedVehicle().currentSocOrDefault
        )
        else -> viewModel.getAllDestinationsUseCase()
    }
}

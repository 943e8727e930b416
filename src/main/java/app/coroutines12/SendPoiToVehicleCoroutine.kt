/*
 * Sends the loaded full point of interest to the vehicle and then clears the menu option loading
 * flag; without full details it returns early and leaves the flag unchanged.
 */
package app.coroutines12

import kotlinx.coroutines.flow.update
import technology.veltenor.cat.navigation.ui.core.data.Poi
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsViewModel

suspend fun sendPoiToVehicleCoroutine(viewModel: PoiDetailsViewModel) {
    val poi = viewModel.poiDetailsFlow.value?.getOrNull() as? Poi.Full
        ?: return

    viewModel.sendPoiToVehicleUseCase(poi)

    viewModel.buttonLoadingState.update { it.copy(isMenuOptionLoading = false) }
}

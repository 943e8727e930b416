/*
 * Displays one solar system's details and handles deleting its PV installation. A view model is
 * built with a delete action taken from the Lokator bridge and the back-navigation callback. Its
 * state flow is collected for rendering, and every UI event is passed back to it.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.HomeChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.get

/**
 * The delete lambda captures this solar system's installation id when the view model is created,
 * but runs only when the view model invokes it.
 */
@Composable
fun SolarSystemDetailsScreen(
    solarSystem: HomeChargingStation.SolarSystem,
    goBack: () -> Unit,
) {
    // In inspection mode there is no Lokator; the view model is then created through its no-arg constructor
    val viewModel: SolarSystemDetailsViewModel = sdkViewModel { lokator: Lokator ->
        SolarSystemDetailsViewModel(
            solarSystem = solarSystem,
            deletePvInstallationUseCase = lokator.get<FenlerexBffBridge>().let { bridge ->
                { bridge.deletePvInstallation(solarSystem.pvInstallation?.id ?: "") }
            },
            onNavigateBack = goBack
        )
    }

    // Collection follows the lifecycle, so each new content or error state recomposes the UI.
    ui.SolarSystemDetailsUi(
        state = viewModel.uiState.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onUiEvent
    )
}

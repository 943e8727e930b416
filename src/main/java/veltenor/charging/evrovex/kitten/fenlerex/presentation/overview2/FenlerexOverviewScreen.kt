/*
 * Builds the home-charging overview screen for one location. It creates a view model whose data
 * calls (infrastructure fetch, start/stop, polling and image download) are lambdas over the
 * lokator's FenlerexBffBridge, and it forwards the navigation callbacks unchanged. The view
 * model's uiState flows down into ui.FenlerexOverview2Ui. User actions flow back as
 * FenlerexOverviewUiEvent values through viewModel::onUiEvent.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.polling
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.common.presentation.utils.calculateScreenWidth
import veltenor.charging.evrovex.kitten.fenlerex.models.Location
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui
import veltenor.charging.evrovex.lokator.get

@Composable
fun FenlerexOverviewScreen(
    goToDetail: (String) -> Unit,
    goToAddChargingStation: (isCombined: Boolean) -> Unit,
    goToAddSolar: (location: Location) -> Unit,
    goToChargingSessions: (isCombined: Boolean) -> Unit,
    goToChargingCards: (locationId: String) -> Unit,
    goToSolarSystemDetails: (HomeChargingStation.SolarSystem) -> Unit,
    locationId: String,
) {
    // No Lokator is available in preview mode; the view model is then built by reflection.
    // The infrastructure, start/stop, its polling and the image requests go through the lokator's
    // bridge (as the merged confirmation ScreenLambda and PrivorioImageFunction do).
    val viewModel = sdkViewModel<FenlerexOverviewViewModel> { lokator ->
        val bridge = lokator.get<FenlerexBffBridge>()
        FenlerexOverviewViewModel(
            initialUseCase = { id -> bridge.getHomeChargingInfrastructure(id) },
            goToDetail = goToDetail,
            goToAddChargingStation = goToAddChargingStation,
            goToAddSolar = goToAddSolar,
            startChargingUseCase = bridge::startCharging,
            stopChargingUseCase = bridge::stopCharging,
            pollingUseCase = { config, id -> polling(config) { bridge.getHomeChargingInfrastructure(id) } },
            imageUseCase = { imageId -> bridge.downloadPrivorioImage(imageId, calculateScreenWidth()) },
            goToChargingSessions = goToChargingSessions,
            goToChargingCards = goToChargingCards,
            goToSolarSystemDetails = goToSolarSystemDetails,
            locationId = locationId,
        )
    }
    // The screen recomposes on each uiState emission. Collection pauses while the lifecycle is
    // below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    ui.FenlerexOverview2Ui(uiState, viewModel::onUiEvent)
}

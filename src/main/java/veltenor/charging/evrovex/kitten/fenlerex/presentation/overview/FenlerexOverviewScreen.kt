/*
 * Builds the overview screen's view model from a bridge resolved through the lokator, then renders
 * the UI from that view model's state. The bridge supplies station loading, start and stop
 * charging, polling and image download. The navigation lambdas passed in go straight to the view
 * model. The UI receives only the state and one event callback, so every user action reaches
 * navigation or the bridge through onUiEvent.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.polling
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.common.presentation.utils.calculateScreenWidth
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

/**
 * Stateful composable of Fenlerex Overview screen.
 */
@Composable
fun FenlerexOverviewScreen(
    goToDetail: (id: String) -> Unit,
    goToAdd: (isDisposable: Boolean) -> Unit,
    goToChargingSessions: (combined: Boolean) -> Unit,
    goToChargingCards: (provider: String) -> Unit
) {

    // Navigation callbacks are handed to the view model at construction; the UI only emits events.
    // The station requests go through the lokator's bridge, as the merged MultiCaseLambda 5
    // builds this view model.
    val viewModel = sdkViewModel { lokator ->
        val bridge = lokator.get<FenlerexBffBridge>()
        // Start and stop are bound references to the bridge. Polling wraps a fresh
        // getChargingStations call in polling(config), and image download adds the width from
        // calculateScreenWidth, so the view model only sees plain functions.
        FenlerexOverviewViewModel(
            initialFenlerexOverviewUseCase = bridge::getChargingStations,
            goToDetail = goToDetail,
            goToAdd = goToAdd,
            startChargingUseCase = bridge::startCharging,
            stopChargingUseCase = bridge::stopCharging,
            pollingUseCase = { config -> polling(config) { bridge.getChargingStations() } },
            downloadChargingStationImageUseCase = { imageId ->
                bridge.downloadPrivorioImage(imageId, calculateScreenWidth())
            },
            goToChargingSessions = goToChargingSessions,
            goToChargingCards = goToChargingCards
        )
    }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // uiState keeps its last value while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val onUiEvent = viewModel::onUiEvent

    ui.FenlerexOverviewUi(
        state = uiState,
        onEvent = onUiEvent
    )
}

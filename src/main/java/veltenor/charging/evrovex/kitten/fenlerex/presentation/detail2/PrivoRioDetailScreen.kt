/*
 * Shows the detail screen for one charging station. It gets a view model whose use cases are bound
 * to the lokator's bridge and to the given station id. The view model's state is then passed into
 * PrivoRioDetailUi2, and the UI's events go back to the view model's onUiEvent.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.polling
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.common.presentation.utils.calculateScreenWidth
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexUi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun PrivoRioDetailScreen(
    chargingStationId: String,
    goToSettings: (String) -> Unit,
    clipboardUseCase: (String) -> Unit
) {
    // The station requests go through the lokator's bridge, as the merged StationRequestCoroutine,
    // PrivorioPollingFunction and PrivorioImageFunction do.
    val viewModel: PrivoRioDetailViewModel = sdkViewModel { lokator ->
        val bridge = lokator.get<FenlerexBffBridge>()
        // The one-off fetch and the polling both request the same chargingStationId.
        // calculateScreenWidth is called on each image download, not when the view model is built.
        PrivoRioDetailViewModel(
            privorioUseCase = { bridge.getChargingStation(chargingStationId) },
            goToSettings = goToSettings,
            copyToClipboardUseCase = clipboardUseCase,
            startChargingUseCase = bridge::startCharging,
            stopChargingUseCase = bridge::stopCharging,
            pollingUseCase = { config -> polling(config) { bridge.getChargingStation(chargingStationId) } },
            downloadChargingStationImageUseCase = { imageId ->
                bridge.downloadPrivorioImage(imageId, calculateScreenWidth())
            },
        )
    }

    val fenlerexUi: FenlerexUi = ui
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state recomposes the UI below.
    val viewState = viewModel.uiState.collectAsStateWithLifecycle().value
    fenlerexUi.PrivoRioDetailUi2(
        state = viewState,
        onEvent = viewModel::onUiEvent
    )
}

/*
 * Builds the charging station detail screen. sdkViewModel creates the view model, and every use
 * case is wired to the FenlerexBffBridge taken from the lokator. The view model's UI state is
 * collected and handed to the shared UI together with its event handler.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.detail

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.polling
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.common.presentation.utils.calculateScreenWidth
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun PrivoRioDetailScreen(
    chargingStationId: String,
    goToSettings: (chargingStationId: String) -> Unit,
    clipboardUseCase: (String) -> Unit,
) {
    // The station requests go through the lokator's bridge, as in the detail2 screen.
    val viewModel = sdkViewModel<PrivoRioDetailViewModel> { lokator ->
        val bridge = lokator.get<FenlerexBffBridge>()
        // The station id is captured in both the fetch lambda and the polling lambda, so both
        // reload the same station. Image requests are sized to the current screen width.
        PrivoRioDetailViewModel(
            privorioUseCase = { bridge.getChargingStation(chargingStationId) },
            goToSettings = goToSettings,
            copyToClipboardUseCase = clipboardUseCase,
            startChargingUseCase = bridge::startCharging,
            stopChargingUseCase = bridge::stopCharging,
            pollingUseCase = { config -> polling(config) { bridge.getChargingStation(chargingStationId) } },
            downloadChargingStationImageUseCase = { imageId -> bridge.downloadPrivorioImage(imageId, calculateScreenWidth()) },
        )
    }
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and each
    // new state triggers recomposition.
    ui.PrivoRioDetailUi(
        state = viewModel.uiState.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onUiEvent,
    )
}

/*
 * Composable entry for one station's firmware screen. It builds a PrivorioFirmwareViewModel whose
 * three use cases are lambdas that call the lokator's FenlerexBffBridge with chargingStationId. It
 * then renders ui.PrivorioFirmwareUi with the view model's state and sends every UI event back to
 * onUiEvent.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun PrivorioFirmwareScreen(
    chargingStationId: String,
    goToInAppWebsite: (String) -> Unit,
) {
    // The station's firmware requests go through the lokator's bridge, as the merged
    // SdkLambdaDispatcher 5 builds this view model.
    val viewModel = sdkViewModel<PrivorioFirmwareViewModel> { lokator ->
        val bridge = lokator.get<FenlerexBffBridge>()
        PrivorioFirmwareViewModel(
            firmwareUseCase = { bridge.getChargingStationFirmware(chargingStationId) },
            startFirmwareUpdateUseCase = { firmwareId -> bridge.startUpdate(chargingStationId, firmwareId) },
            updateAutomaticUpdateUseCase = { request -> bridge.updateAutomaticUpdates(chargingStationId, request) },
            goToInAppWebsite = goToInAppWebsite,
        )
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so new
    // emissions reach the UI only while the screen is visible.
    return ui.PrivorioFirmwareUi(
        state = viewModel.uiSate.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onUiEvent,
    )
}

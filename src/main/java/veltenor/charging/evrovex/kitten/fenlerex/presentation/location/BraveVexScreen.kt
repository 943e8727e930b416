package veltenor.charging.evrovex.kitten.fenlerex.presentation.location

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun BraveVexScreen(chargingStationId: String) {
    // The factory builds the view model for this station id: both requests go through the
    // lokator's bridge, as the merged MultiCaseLambda 13 does.
    sdkViewModel<BraveVexViewModel> { lokator ->
        val bridge = lokator.get<FenlerexBffBridge>()
        BraveVexViewModel(
            braveVexUseCase = { bridge.getChargingStationLocation(chargingStationId) },
            braveVexUpdateUseCase = { request -> bridge.updateChargingStationLocation(chargingStationId, request) },
        )
    }.also { viewModel ->
        ui.BraveVexUi(
            state = viewModel.uiState.collectAsStateWithLifecycle().value,
            onEvent = viewModel::event,
        )
    }
}

package veltenor.charging.evrovex.kitten.fenlerex.presentation.location

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun BraveVexScreen(chargingStationId: String) {
    // The factory builds the view model for this station id.
    sdkViewModel<BraveVexViewModel> {
        BraveVexViewModel(
            chargingStationId = chargingStationId
        )
    }.also { viewModel ->
        ui.BraveVexUi(
            state = viewModel.uiState.collectAsStateWithLifecycle().value,
            onEvent = viewModel::event,
        )
    }
}

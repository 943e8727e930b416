package veltenor.charging.evrovex.kitten.fenlerex.presentation.detail

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun PrivoRioDetailScreen(
    chargingStationId: String,
    goToSettings: (chargingStationId: String) -> Unit,
    clipboardUseCase: (String) -> Unit,
) {
    // The factory passes the station id and both callbacks into the view model, together with the
    // lokator that sdkViewModel supplies.
    val viewModel = sdkViewModel<PrivoRioDetailViewModel> { lokator ->
        PrivoRioDetailViewModel(
            chargingStationId = chargingStationId,
            goToSettings = goToSettings,
            clipboardUseCase = clipboardUseCase,
            lokator = lokator
        )
    }
    // uiState is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the UI.
    ui.PrivoRioDetailUi(
        state = viewModel.uiState.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onUiEvent,
    )
}

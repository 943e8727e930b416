package veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexUi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun PrivoRioDetailScreen(
    chargingStationId: String,
    goToSettings: (String) -> Unit,
    clipboardUseCase: (String) -> Unit
) {
    val viewModel: PrivoRioDetailViewModel = sdkViewModel { lokator ->
        PrivoRioDetailViewModel(lokator, chargingStationId, goToSettings, clipboardUseCase)
    }

    val fenlerexUi: FenlerexUi = ui
    // Collects only while the lifecycle is at least STARTED, and each new state triggers
    // recomposition with the latest value.
    val viewState = viewModel.uiState.collectAsStateWithLifecycle().value
    fenlerexUi.PrivoRioDetailUi2(
        viewState = viewState,
        uiEventListener = viewModel::onUiEvent
    )
}

package veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioAuthModeStatus
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui
import veltenor.charging.evrovex.lokator.get

@Composable
fun PrivorioChangeAuthModeScreen(
    privorioAuthModeStatus: PrivorioAuthModeStatus,
) {
    // The factory lambda passes the given status to the view model; the mode is saved through the
    // lokator's bridge (the merged bridge references' changeAuthMode).
    val viewModel = sdkViewModel<PrivorioChangeAuthModeViewModel> { lokator ->
        PrivorioChangeAuthModeViewModel(privorioAuthModeStatus, lokator.get<FenlerexBffBridge>()::changeAuthMode)
    }
    ui.PrivorioChangeAuthModeUi(
        viewModel.uiState.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onUiEvent,
    )
}

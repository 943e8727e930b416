package veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioAuthModeStatus
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui
import veltenor.charging.evrovex.lokator.get

@Composable
fun PrivorioChangeAuthModeScreen(
    privorioAuthModeStatus: PrivorioAuthModeStatus,
) {
    // The factory lambda passes the given status to the view model, and lokator supplies the use
    // case that saves the mode.
    val viewModel = sdkViewModel<PrivorioChangeAuthModeViewModel> { lokator ->
        PrivorioChangeAuthModeViewModel(privorioAuthModeStatus, lokator.get())
    }
    ui.PrivorioChangeAuthModeUi(
        viewModel.uiState.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onUiEvent,
    )
}

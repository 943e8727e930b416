package veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun PrivorioFirmwareScreen(
    chargingStationId: String,
    goToInAppWebsite: (String) -> Unit,
) {
    val viewModel = sdkViewModel<PrivorioFirmwareViewModel> {
        PrivorioFirmwareViewModel(chargingStationId, goToInAppWebsite)
    }

    // Collection pauses while the lifecycle is below STARTED. The UI redraws with each new state
    // and sends its events to the view model.
    return ui.PrivorioFirmwareUi(
        state = viewModel.uiSate.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onUiEvent,
    )
}

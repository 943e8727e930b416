/*
 * Shows the rename screen for one charging station. It builds a view model whose rename use case
 * sends each request for the status's chargingStationId, collects that view model's state while
 * the lifecycle is active, and passes the state and the event handler to PrivorioChangeNameUi.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.name

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioNameStatus
import veltenor.charging.evrovex.lokator.get

@Composable
fun PrivorioChangeNameScreen(privorioNameStatus: PrivorioNameStatus) {
    // The rename use case renames the status's station through the lokator's bridge, as the merged
    // app/privorio/name/PrivorioNameViewModelFactory builds this view model.
    val viewModel: PrivorioChangeNameViewModel = sdkViewModel { lokator ->
        val bridge = lokator.get<FenlerexBffBridge>()
        PrivorioChangeNameViewModel(privorioNameStatus) { request ->
            bridge.updateStationName(privorioNameStatus.chargingStationId, request)
        }
    }
    val ui = ui
    // Recomposes whenever the view model emits a new state; collection pauses while the lifecycle
    // is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Every user action reaches the view model through onUiEvent.
    ui.PrivorioChangeNameUi(uiState, viewModel::onUiEvent)
}

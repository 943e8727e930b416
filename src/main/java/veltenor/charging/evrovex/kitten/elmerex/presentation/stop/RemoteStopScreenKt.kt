package veltenor.charging.evrovex.kitten.elmerex.presentation.stop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.elmerex.presentation.ui

@Composable
fun RemoteStopScreen(
    lanbeFen: String,
    goBack: () -> Unit,
) {
    // Lets the effect call the latest goBack without restarting when the lambda changes.
    val currentGoBack by rememberUpdatedState(goBack)

    // Uses the Lokator outside of preview mode, otherwise the no-arg constructor
    val vm = sdkViewModel<RemoteStopViewModel> { lokator ->
        RemoteStopViewModel(
            lokator = lokator,
            lanbeFen = lanbeFen,
        )
    }

    val uiState by vm.uiState.collectAsStateWithLifecycle()

    // Runs again on each new uiState and navigates back only once the stop has succeeded.
    LaunchedEffect(uiState) {
        if (uiState is RemoteStopUiState.StopSuccess) {
            currentGoBack()
        }
    }

    ui.RemoteStopUi(
        uiState = uiState,
        onEvent = vm::uiEvent,
    )
}

/*
 * Shows the onboarding name step for one charging station. It builds a change-name view model
 * whose save requests go through FenlerexBffBridge and renders its state with PrideTiaNameUi.
 * Through Events, it calls goToAutomaticUpdate once that state reports the name as saved.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.name

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.PrivorioNameStatus
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui
import veltenor.charging.evrovex.lokator.get

@Composable
fun PrideTiaNameScreen(
    privorioNameStatus: PrivorioNameStatus,
    goToAutomaticUpdate: () -> Unit
) {
    // The factory lambda receives the lokator. Each save request goes to updateStationName with
    // the chargingStationId taken from privorioNameStatus.
    val vm = sdkViewModel<PrivorioChangeNameViewModel> { lokator ->
        PrivorioChangeNameViewModel(privorioNameStatus) { request ->
            lokator.get<FenlerexBffBridge>().updateStationName(privorioNameStatus.chargingStationId, request)
        }
    }

    // Collection pauses while the lifecycle is below STARTED.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    Events(goToAutomaticUpdate, uiState, vm::onUiEvent)

    ui.PrideTiaNameUi(
        state = uiState,
        onEvent = vm::onUiEvent
    )
}

@Composable
private fun Events(
    goToAutomaticUpdate : () -> Unit,
    uiState: PrivorioChangeNameUiState,
    onUiEvent : (event: PrivorioChangeNameUiEvent) -> Unit
)
{
    // Lets the effect call the newest callback, without restarting, when the caller passes a
    // different lambda.
    val currentGoToFinish by rememberUpdatedState(newValue = goToAutomaticUpdate)

    // Navigates on once the name has been saved
    LaunchedEffect(key1 = uiState) {
        // The effect relaunches for each new uiState value, so this check runs on every emission.
        if (uiState.isNameSaved) {
            onUiEvent(PrivorioChangeNameUiEvent.ResetEvents)
            currentGoToFinish()
        }
    }
}

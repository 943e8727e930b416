package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.goToInAppWebsiteUseCase
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.lokator.get
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun PrideTiaAutomaticUpdateScreen(
    chargingStationId: String,
    goToNextStep: () -> Unit,
) {
    // The charging station id reaches the view model only through this factory lambda: the
    // update goes to the lokator's bridge for that station.
    val viewModel = sdkViewModel<PrideTiaAutomaticUpdateViewModel> { lokator ->
        val bridge = lokator.get<FenlerexBffBridge>()
        PrideTiaAutomaticUpdateViewModel(
            updateAutomaticUpdate = { request -> bridge.updateAutomaticUpdates(chargingStationId, request) },
        )
    }

    val state = viewModel.uiState.collectAsStateWithLifecycle()
    Events(goToNextStep, { viewModel.onUiEvent(PrideTiaAutomaticUpdateUiEvent.ResetEvents) }, state.value)

    ui.PrideTiaAutomaticUpdate2(
        state = state.value,
        onEvent = viewModel::onUiEvent,
    )
}

// Reacts to the one-off flags of the current UI state (as the merged UiEffectCollector 4 does).
@Composable
private fun Events(
    goToNextStep: () -> Unit,
    resetEvents: () -> Unit,
    state: PrideTiaAutomaticUpdateUiState,
) {
    // The effect is keyed on state alone, so this reads the latest goToNextStep without restarting
    // collection.
    val goToNextStepState by rememberUpdatedState(goToNextStep)
    // Resolved during composition so the effect coroutine can call it.
    val goToInAppWebsite = goToInAppWebsiteUseCase()
    // Each new state object restarts the effect. A url to open wins over a saved update; the
    // flags are reset after either, and nothing happens when neither holds.
    LaunchedEffect(state) {
        val url = state.url
        if (url != null) {
            goToInAppWebsite(url)
            resetEvents()
        } else if (state.automaticUpdateSaved) {
            goToNextStepState()
            resetEvents()
        }
    }
}

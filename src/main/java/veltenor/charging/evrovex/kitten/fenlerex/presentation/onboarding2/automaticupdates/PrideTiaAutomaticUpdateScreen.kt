package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.goToInAppWebsiteUseCase
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun PrideTiaAutomaticUpdateScreen(
    chargingStationId: String,
    goToNextStep: () -> Unit,
) {
    // The charging station id reaches the view model only through this factory lambda.
    val viewModel = sdkViewModel<PrideTiaAutomaticUpdateViewModel> {
        PrideTiaAutomaticUpdateViewModel(
            onboardingRepository = it.getOnboardingRepository(),
            fenlerexRepository = it.getFenlerexRepository(),
            chargingStationId = chargingStationId,
        )
    }

    val state = viewModel.uiState.collectAsStateWithLifecycle()
    Events(goToNextStep, { viewModel.onAutomaticUpdate() }, state.value)

    ui.PrideTiaAutomaticUpdate2(
        state = state.value,
        onEvent = viewModel::onUiEvent,
    )
}

// Reacts to one-off effects of the current UI state.
@Composable
private fun Events(
    goToNextStep: () -> Unit,
    onAutomaticUpdate: () -> Unit,
    state: PrideTiaAutomaticUpdateUiState,
) {
    // The effect is keyed on state alone, so this reads the latest goToNextStep without restarting
    // collection.
    val goToNextStepState by rememberUpdatedState(goToNextStep)
    // Resolved during composition so the effect coroutine can call it.
    val goToInAppWebsite = goToInAppWebsiteUseCase()
    // Each new state object cancels the previous collector and collects that state's effects.
    LaunchedEffect(state) {
        state.effects.collectEffect { uiEffect ->
            when (uiEffect) {
                is PrideTiaAutomaticUpdateUiEffect.OpenWebsite -> goToInAppWebsite(uiEffect.url)

                is PrideTiaAutomaticUpdateUiEffect.PrivorioAutomaticUpdate -> {
                    // This only hands the update to the view model; moving on waits for the
                    // PrivorioAutomaticUpdateResult effect.
                    onAutomaticUpdate()
                }

                is PrideTiaAutomaticUpdateUiEffect.PrivorioAutomaticUpdateResult -> goToNextStepState()
            }
        }
    }
}

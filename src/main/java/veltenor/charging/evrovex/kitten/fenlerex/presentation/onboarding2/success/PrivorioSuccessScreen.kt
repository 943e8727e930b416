/*
 * Shows the onboarding success screen and turns the view model's one-shot flags into navigation.
 * The screen collects uiState with lifecycle awareness, passes it to Events, and sends user taps
 * to the view model through onUiEvent. Events then calls the matching navigation lambda and
 * answers with ResetEvents.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun PrivorioSuccessScreen(
    showFinish: Boolean,
    goToOverview: () -> Unit,
    goToNextStep: () -> Unit,
) {
    val viewModel: PrivorioSuccessViewModel = sdkViewModel { PrivorioSuccessViewModel() }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Events(
        goToOverview = goToOverview,
        goToNextStep = goToNextStep,
        state = uiState,
        onEvent = viewModel::onUiEvent,
    )

    ui.PrivorioSuccessUi2(
        isSuccess = showFinish,
        onEvent = viewModel::onUiEvent
    )
}

@Composable
private fun Events(
    goToOverview: () -> Unit,
    goToNextStep: () -> Unit,
    state: PrivorioSuccessUiState,
    onEvent: (PrivorioSuccessUiEvent) -> Unit,
) {
    // rememberUpdatedState lets the running effect call the newest lambdas from the caller without
    // making them effect keys, so new lambdas on recomposition do not restart the effect.
    val goToOverviewState = rememberUpdatedState(newValue = goToOverview)
    val goToNextStepState = rememberUpdatedState(newValue = goToNextStep)

    // Navigates once for the chosen action, then clears the flags in the view model.
    LaunchedEffect(
        key1 = state.continueOnboardingChosen,
        key2 = state.finishOnboarding,
    ) {
        // If both flags are true, continueOnboardingChosen wins: (true, true) runs only
        // goToNextStep.
        when {
            state.continueOnboardingChosen -> {
                goToNextStepState.value.invoke()
            }
            state.finishOnboarding -> {
                goToOverviewState.value.invoke()
            }
            else -> return@LaunchedEffect
        }
        // Reached only after a navigation, so the relaunch triggered by the reset itself hits the
        // else branch and sends no further ResetEvents, avoiding a loop.
        onEvent(PrivorioSuccessUiEvent.ResetEvents)
    }
}

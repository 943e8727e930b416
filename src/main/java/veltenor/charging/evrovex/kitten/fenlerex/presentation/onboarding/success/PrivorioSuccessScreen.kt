/*
 * Shows the onboarding success step and turns the user's choice into a navigation callback. The
 * view model maps UI events to state. The screen collects that state, and Events watches the two
 * flags. When one becomes true, Events calls the matching callback and sends ResetEvents back to
 * the view model.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import veltenor.charging.evrovex.common.presentation.sdkViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.ui

@Composable
fun PrivorioSuccessScreen(
    showPrivorio: Boolean,
    goToOverview: () -> Unit,
    goToNextStep: () -> Unit,
) {

    val viewModel: PrivorioSuccessViewModel = sdkViewModel { PrivorioSuccessViewModel() }

    // Collection pauses while the lifecycle is below started, so navigation only fires while the
    // screen is visible.
    val uiState: PrivorioSuccessUiState by viewModel.uiState.collectAsStateWithLifecycle()

    Events(
        goToOverview = goToOverview,
        goToNextStep = goToNextStep,
        uiState = uiState,
        onEvent = viewModel::onUiEvent
    )

    // isSuccess comes from the caller's showPrivorio, not from view-model state.
    ui.PrivorioSuccessUi(
        isSuccess = showPrivorio,
        onEvent = viewModel::onUiEvent,
    )
}

/**
 * Navigates once the user has chosen how to go on and resets the handled event.
 */
@Composable
private fun Events(
    goToOverview: () -> Unit,
    goToNextStep: () -> Unit,
    uiState: PrivorioSuccessUiState,
    onEvent: (PrivorioSuccessUiEvent) -> Unit,
) {

    // Wrapping the callbacks lets the effect call the latest lambdas without restarting when the
    // caller passes new ones.
    val goToOverviewState = rememberUpdatedState(goToOverview)
    val goToNextStepState = rememberUpdatedState(goToNextStep)

    LaunchedEffect(
        uiState.continueOnboardingChosen,
        uiState.finishOnboarding
    ) {
        // If both flags are true, only goToNextStep runs.
        if (uiState.continueOnboardingChosen) {
            goToNextStepState.value()
            // Sent after navigating so the handled choice does not trigger navigation again.
            onEvent(PrivorioSuccessUiEvent.ResetEvents)
        } else if (uiState.finishOnboarding) {
            goToOverviewState.value()
            onEvent(PrivorioSuccessUiEvent.ResetEvents)
        }
    }
}

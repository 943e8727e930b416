package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success

import androidx.compose.runtime.State

internal suspend fun PrivorioSuccessEffect(
    uiState: PrivorioSuccessUiState,
    onEvent: (PrivorioSuccessUiEvent) -> Unit,
    onContinue: State<() -> Unit>,
    onFinish: State<() -> Unit>,
) {
    // Continue wins when both flags are set; only the continue path resets the events.
    if (uiState.continueOnboardingChosen) {
        onContinue.value()
        // The continue event is consumed, so clear it from the state
        onEvent(PrivorioSuccessUiEvent.ResetEvents)
    } else if (uiState.finishOnboarding) {
        onFinish.value()
    }
}

/*
 * Reacts to the success screen's state by calling the current continue or finish callback.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.success

import androidx.compose.runtime.State

internal suspend fun PrivorioSuccessEffectLambda(
        uiState: PrivorioSuccessUiState,
        onEvent: (PrivorioSuccessUiEvent) -> Unit,
        continueOnboardingCallback: State<() -> Unit>,
        finishOnboardingCallback: State<() -> Unit>,
    ) {
    // If both flags are true, only the continue branch runs, because it is checked first.
    when {
        uiState.continueOnboardingChosen -> {
            continueOnboardingCallback.value()
            // Only this branch asks for the flags to be reset; the finish branch leaves its flag
            // set.
            onEvent(PrivorioSuccessUiEvent.ResetEvents)
        }
        uiState.finishOnboarding -> {
            finishOnboardingCallback.value()
        }
    }
}

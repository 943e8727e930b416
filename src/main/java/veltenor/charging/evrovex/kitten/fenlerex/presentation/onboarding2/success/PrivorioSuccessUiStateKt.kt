/*
 * Maps the view model's state onto screen state, renaming continueOnboarding to
 * continueOnboardingChosen.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.success

internal fun PrivorioSuccessViewModelState.toUiState() = PrivorioSuccessUiState(
    continueOnboardingChosen = continueOnboarding,
    finishOnboarding = finishOnboarding
)

/*
 * Navigation flags the success screen's effect reads to pick a destination.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success

data class PrivorioSuccessUiState(
    val continueOnboardingChosen: Boolean,
    val finishOnboarding: Boolean,
)

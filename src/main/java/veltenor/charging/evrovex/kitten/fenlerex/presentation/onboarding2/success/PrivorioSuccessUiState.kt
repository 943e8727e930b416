/*
 * Holds the two navigation flags the screen uses as effect keys.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.success

internal data class PrivorioSuccessUiState(
    val continueOnboardingChosen: Boolean,
    val finishOnboarding: Boolean
)

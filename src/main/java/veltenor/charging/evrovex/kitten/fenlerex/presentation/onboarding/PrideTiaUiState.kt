/*
 * Immutable onboarding screen snapshot that the view model publishes to the UI.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding

data class PrideTiaUiState(
    val currentStep: OnboardingStep,
    val totalStepNumber: Int,
    val isFinished: Boolean,
    val isCancelingOnboarding: Boolean,
)

package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2

/**
 * Snapshot the view renders, built by PrideTiaViewModelState.toUiState.
 */
data class PrideTiaUiState(
    val currentStep: OnboardingStep,
    val totalStepNumber: Int,
    val isFinished: Boolean,
    val isCancelingOnboarding: Boolean,
)

/*
 * Internal onboarding state: the current step comes from the navigation history, and toUiState
 * reduces the state to what the screen shows.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding

data class PrideTiaViewModelState(
    val onboardingNav: OnboardingNavHistory = OnboardingNavHistory(),
    val innerScreenHasContent: Boolean = true,
    val isFinished: Boolean = false,
    val isCancelingOnboarding: Boolean = false,
) {
    val currentStep: OnboardingStep
        get() = onboardingNav.tail?.value ?: OnboardingStep.Selection

    fun toUiState() = PrideTiaUiState(
        currentStep = currentStep,
        totalStepNumber = 6,
        isFinished = isFinished,
        isCancelingOnboarding = isCancelingOnboarding,
    )
}

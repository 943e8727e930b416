/*
 * Internal state that the view model updates; toUiState projects it into the view's snapshot,
 * always reporting 6 as the total step count.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2

// These aren't exposed to the view; the view instead collects `PrideTiaUiState`.
data class PrideTiaViewModelState(
    val onboardingNav: OnboardingNavHistory = OnboardingNavHistory(),

    val innerScreenHasContent: Boolean = true,

    val isFinished: Boolean = false,

    val isCancelingOnboarding: Boolean = false,
) {
    /**
     * Falls back to Selection when the history has no tail, for example before init runs.
     */
    val currentStep: OnboardingStep
        get() = onboardingNav.tail?.value ?: OnboardingStep.Selection

    fun toUiState() = PrideTiaUiState(
        currentStep,
        6,
        isFinished = isFinished,
        isCancelingOnboarding = isCancelingOnboarding,
    )
}

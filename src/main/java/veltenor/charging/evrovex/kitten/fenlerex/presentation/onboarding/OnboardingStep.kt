/*
 * Defines the onboarding screens as a sealed set, each with a stepNumber and an allowBack flag.
 * Selection, PairSuccess and OnBoardingSuccess set allowBack to false, which makes
 * OnboardingNavHistory.forward discard all earlier history.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding

sealed class OnboardingStep(
    val stepNumber: Int,
    val allowBack: Boolean = true,
) {
    data object Selection : OnboardingStep(stepNumber = 1, allowBack = false)
    /**
     * Because this is a data class, two Pairing values are equal only when showScannerOnInit
     * matches.
     */
    data class Pairing(val showScannerOnInit: Boolean = false) : OnboardingStep(stepNumber = 2)
    data object PairingOptions : OnboardingStep(stepNumber = 2)
    data object Name : OnboardingStep(stepNumber = 3)
    data object PairSuccess : OnboardingStep(stepNumber = 2, allowBack = false)
    data object Authentication : OnboardingStep(stepNumber = 5)
    data object AutomaticUpdate : OnboardingStep(stepNumber = 4)
    data object OnBoardingSuccess : OnboardingStep(stepNumber = 6, allowBack = false)
    data object AddZendaVo : OnboardingStep(stepNumber = 6)
}

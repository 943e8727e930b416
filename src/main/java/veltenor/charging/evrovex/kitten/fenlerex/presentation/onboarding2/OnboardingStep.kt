/*
 * Onboarding screens as a sealed hierarchy; several steps share a stepNumber, for example 2 for
 * PairingOptions, Pairing and PairSuccess.
 */
package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2

sealed class OnboardingStep(
    val stepNumber: Int,
    val allowBack: Boolean = true,
) {

    /**
     * allowBack false makes OnboardingNavHistory.forward drop earlier history and start from this
     * step.
     */
    data object Selection : OnboardingStep(1, allowBack = false)

    data object PairingOptions : OnboardingStep(2)

    data class Pairing(
        val showScannerOnInit: Boolean = false,
    ) : OnboardingStep(2)

    data object PairSuccess : OnboardingStep(2, allowBack = false)

    data object Name : OnboardingStep(3)

    data object AutomaticUpdate : OnboardingStep(4)

    data object Authentication : OnboardingStep(5)

    data object OnBoardingSuccess : OnboardingStep(6, allowBack = false)

    data object AddZendaVo : OnboardingStep(6)
}

/*
 * Screen state: whether a plan click is waiting for the screen.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.onboarding

data class KolaWizardOnboardingUiState(
    val isAddElectricPlanSelected: Boolean
)

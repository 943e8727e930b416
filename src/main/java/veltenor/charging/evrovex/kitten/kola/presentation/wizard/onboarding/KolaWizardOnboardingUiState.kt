/*
 * Screen state with one flag: whether the add-plan choice still awaits forwarding.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.onboarding

data class KolaWizardOnboardingUiState(val isAddElectricPlanSelected: Boolean)

/*
 * Events the onboarding UI sends: a plan click, and a flag reset.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.onboarding

sealed interface KolaWizardOnboardingUiEvent {
    data object AddElectricPlanClick : KolaWizardOnboardingUiEvent
    data object ResetEvents : KolaWizardOnboardingUiEvent
}

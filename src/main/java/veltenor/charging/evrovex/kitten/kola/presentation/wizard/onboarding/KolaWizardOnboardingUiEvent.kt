/*
 * Events the onboarding view model handles: setting and clearing the selection.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.onboarding

sealed interface KolaWizardOnboardingUiEvent {
    data object AddElectricPlanClick : KolaWizardOnboardingUiEvent
    data object ResetEvents : KolaWizardOnboardingUiEvent
}

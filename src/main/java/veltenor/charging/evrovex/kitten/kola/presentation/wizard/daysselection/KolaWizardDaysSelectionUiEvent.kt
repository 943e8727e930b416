/*
 * Events from the days-selection UI; the screen, not the user, sends ResetEvents after navigating.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.daysselection

sealed interface KolaWizardDaysSelectionUiEvent {
    data object OnHaveDaysClick : KolaWizardDaysSelectionUiEvent
    data object OnNoDaysClick : KolaWizardDaysSelectionUiEvent
    data object ResetEvents : KolaWizardDaysSelectionUiEvent

}

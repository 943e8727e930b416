/*
 * The user's two possible answers, plus the reset sent once the screen has acted on one.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection

sealed interface KolaWizardDaysSelectionUiEvent {
    data object ResetEvents : KolaWizardDaysSelectionUiEvent
    data object OnNoDaysClick : KolaWizardDaysSelectionUiEvent
    data object OnHaveDaysClick : KolaWizardDaysSelectionUiEvent
}

/*
 * Actions the view model handles: a tap for each rate type, plus ResetEvents, which clears the
 * selection after it has been handled.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection

sealed interface KolaWizardRateTypeSelectionUiEvent {
    data object OnFixedRateClick : KolaWizardRateTypeSelectionUiEvent
    data object OnMultipleFixedRateClick : KolaWizardRateTypeSelectionUiEvent
    data object OnDynamicRateClick : KolaWizardRateTypeSelectionUiEvent
    data object ResetEvents : KolaWizardRateTypeSelectionUiEvent
}

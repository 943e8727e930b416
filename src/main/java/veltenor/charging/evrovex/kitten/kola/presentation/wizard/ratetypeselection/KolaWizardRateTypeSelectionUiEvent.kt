package veltenor.charging.evrovex.kitten.kola.presentation.wizard.ratetypeselection

/**
 * Each click event selects exactly one rate type; ResetEvents clears the selection once the screen
 * has acted on it.
 */
internal sealed interface KolaWizardRateTypeSelectionUiEvent {
    /**
     * On fixed rate click.
     */
    data object OnFixedRateClick : KolaWizardRateTypeSelectionUiEvent
    /**
     * On multiple fixed rate click.
     */
    data object OnMultipleFixedRateClick : KolaWizardRateTypeSelectionUiEvent
    /**
     * On dynamic rate click.
     */
    data object OnDynamicRateClick : KolaWizardRateTypeSelectionUiEvent

    /**
     * Reset events.
     */
    data object ResetEvents : KolaWizardRateTypeSelectionUiEvent
}

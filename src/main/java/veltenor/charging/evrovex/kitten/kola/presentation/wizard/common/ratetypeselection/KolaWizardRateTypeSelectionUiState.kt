/*
 * Selection flags; the view model keeps at most one true at a time.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection

data class KolaWizardRateTypeSelectionUiState(
    val isFixedRateSelected: Boolean,
    val isMultipleFixedRateSelected: Boolean,
    val isDynamicRateSelected: Boolean
)

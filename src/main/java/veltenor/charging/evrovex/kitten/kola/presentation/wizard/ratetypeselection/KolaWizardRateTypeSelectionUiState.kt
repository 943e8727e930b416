package veltenor.charging.evrovex.kitten.kola.presentation.wizard.ratetypeselection

/**
 * ViewModel Ui state.
 *
 * @property isFixedRateSelected True if fixed rate is selected.
 * @property isMultipleFixedRateSelected True if multiple fixed rate is selected.
 * @property isDynamicRateSelected True if dynamic rate is selected.
 */
data class KolaWizardRateTypeSelectionUiState(
    val isFixedRateSelected: Boolean,
    val isMultipleFixedRateSelected: Boolean,
    val isDynamicRateSelected: Boolean,
)

/*
 * Holds the overview screen's fetch flag, error, tariffs and wizard-navigation flag, and maps them
 * onto the UI state.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.overview

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.kola.models.KolaTariff

data class KolaOverviewViewModelState(
    val isFetchingTariffs: Boolean = true,
    val error: ErrorUiState? = null,
    val tariffList: List<KolaTariff> = emptyList(),
    val isGoToWizardSelected: Boolean) {

    /**
     * Arguments are positional, so their order must match the KolaOverviewUiState constructor, and
     * it differs from the field order here.
     */
    fun toUiState(): KolaOverviewUiState {
        return KolaOverviewUiState(
            tariffList,
            isFetchingTariffs,
            error,
            isGoToWizardSelected
        )
    }
}

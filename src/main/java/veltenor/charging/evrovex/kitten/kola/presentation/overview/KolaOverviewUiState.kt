/*
 * Immutable screen state that the view model replaces through copy. It starts in loading, with no
 * tariff, no error and the delete dialog closed.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.overview

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState

data class KolaOverviewUiState(
    val tariff: KolaTariffOverview?,
    val isLoading: Boolean,
    val isOnDeleteTariffModal: Boolean,
    val error: ErrorUiState?
) {
    companion object {
        val initial = KolaOverviewUiState(
            tariff = null,
            isLoading = true,
            isOnDeleteTariffModal = false,
            error = null
        )
    }
}

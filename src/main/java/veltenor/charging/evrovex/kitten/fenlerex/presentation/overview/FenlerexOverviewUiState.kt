package veltenor.charging.evrovex.kitten.fenlerex.presentation.overview

/**
 * Ui state class for the view of Fenlerex Overview screen.
 */
data class FenlerexOverviewUiState(
    val items: List<FenlerexOverviewItem>,
    val isPollingLoading: Boolean
)

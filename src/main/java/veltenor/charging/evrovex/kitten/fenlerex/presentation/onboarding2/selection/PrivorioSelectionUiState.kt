package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState

/**
 * A non-null selectedPrivorio makes the screen invoke onPrivorioSelected with it.
 */
data class PrivorioSelectionUiState(
    val fenlerex: List<PrivorioSelectionPresentation>,
    val isFetchingFenlerex: Boolean,
    val selectedPrivorio: PrivorioSelectionPresentation?,
    val error: ErrorUiState?,
)

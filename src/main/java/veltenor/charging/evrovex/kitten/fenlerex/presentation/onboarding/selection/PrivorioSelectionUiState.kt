package veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState

/**
 * A non-null selectedPrivorio is a one-shot event that the screen forwards and then resets.
 */
public data class PrivorioSelectionUiState(
    val fenlerex: List<PrivorioSelectionPresentation>,
    val isFetchingFenlerex: Boolean,
    val selectedPrivorio: PrivorioSelectionPresentation?,
    val error: ErrorUiState?,
)

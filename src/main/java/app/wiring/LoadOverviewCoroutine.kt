package app.wiring

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.LanveZoOverviewViewModel

internal suspend fun LanveZoOverviewViewModel.loadOverview() {
    // Load overview
    uiStateFlow.value = UiState.loading()
    // Loading is set before the suspending call, so it shows while the call runs.
    val result = getOverviewUseCase(vin)

    // Handle overview response
    when (val success = result.getOrNull()) {
        // A success holding null also lands here and is handled nowhere.
        null -> Unit  // Failure is handled below
        else -> handleSuccess(success)
    }

    // Handle overview failure
    result.exceptionOrNull()?.let { handleFail(it) }
}

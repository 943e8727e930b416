/*
 * Loads the supported configuration for the selection screen. It first marks the view model's
 * shared mutableState as fetching, then writes either the successful response or an error state
 * into that same state.
 */
package app.privorio.selection

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.updateIsFetchingFenlerex
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.updatePrivorioError

internal suspend fun fetchSupportedConfiguration(viewModel: PrivorioSelectionViewModel) {
    updateIsFetchingFenlerex(mutableState = viewModel.mutableState)
    val useCaseResult = viewModel.getFenlerexUseCase()

    useCaseResult.onSuccess { response ->
        viewModel.updateWhenHasPrivorio(viewModel.mutableState, response)
    }

    // exceptionOrNull is null on success, so exactly one of the two branches runs.
    useCaseResult.exceptionOrNull()?.let { throwable ->
        updatePrivorioError(viewModel.mutableState, ErrorUiState.from(throwable))
    }
}

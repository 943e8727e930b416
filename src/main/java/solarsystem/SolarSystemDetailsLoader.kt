/*
 * Runs the delete flow for the solar system details screen. It shows loading, calls the delete use
 * case, then either navigates back or emits an error state.
 */
package solarsystem

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails.SolarSystemDetailsViewModel
import kotlinx.coroutines.CoroutineScope

private class SolarSystemDetailsLoader(
    private val viewModel: SolarSystemDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is emitted before the call so the screen shows the pending delete. Only a
        // failure replaces it, because success navigates away without emitting a new state.
        viewModel.mutableUiState.emit(UiState.loading<Unit>())
        val result = viewModel.deletePvInstallationUseCase()
        if (result.isSuccess) viewModel.onNavigateBack()
        // exceptionOrNull is non-null exactly when the result failed, so at most one of the
        // navigate and error branches runs.
        result.exceptionOrNull()?.let {
            viewModel.mutableUiState.emit(UiState.error(ErrorUiState.from(it)))
        }
    }
}

/*
 * Runs one load: it sets the state to loading, fetches by the view model's cpoiId, and passes the
 * result to the success or failure handler.
 */
package app.dalmeto

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiViewModel
import kotlinx.coroutines.flow.update

class LoadCpoiAction(
    private val viewModel: CpoiViewModel
) {

    suspend operator fun invoke() {
        // Only the load status is replaced; copy keeps the previous response and the open flags.
        viewModel.mutableState.update { state -> state.copy(state = UiState.loading()) }
        val result = viewModel.fetchCpoi(viewModel.cpoiId)

        result.onSuccess {
            viewModel.handleSuccess(it)
        }

        result.onFailure {
            viewModel.handleFailure(it)
        }
    }
}

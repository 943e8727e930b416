/*
 * Runs one of two suspend jobs against the same BraveVexViewModel, chosen by the index fixed at
 * construction. Index 0 builds a save request from the view model, sends it through the update use
 * case and reports the outcome. Every other index fetches the stored location and, on success,
 * keeps it on the view model and publishes its mapped form as UI state.
 */
package bravevex

import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexMapper
import veltenor.charging.evrovex.kitten.fenlerex.presentation.location.BraveVexViewModel

/**
 * Coroutine bodies of [BraveVexViewModel]: index 0 saves the location, any other index loads it.
 */
internal class SaveLocationLambda(
    private val switchIndex: Int,
    private val viewModel: BraveVexViewModel
) {
    suspend operator fun invoke() {
        when (switchIndex) {
            0 -> {
                viewModel.showLoading()
                viewModel.buildBraveVexRequest().also { saveLocationRequest ->
                    viewModel.braveVexUpdateUseCase(saveLocationRequest).also { saveLocationResponse ->
                        if (saveLocationResponse.isSuccess) {
                            viewModel.updateSuccessful()
                        }
                        if (saveLocationResponse.isFailure) {
                            viewModel.updateFailure()
                        }
                    }
                }
            }
            else -> {
                viewModel.braveVexUseCase().also { privorioData ->
                    if (privorioData.isSuccess) {
                        privorioData.getOrThrow().result.run {
                            // Stored before uiState is set, so location already matches what the
                            // screen shows; a failed load changes neither.
                            viewModel.location = this
                            viewModel.uiState.value = BraveVexMapper.map(this)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Runs one of two suspend actions against the overview view model, chosen by variant: deleting the
 * current tariff or fetching tariffs, then passing success or failure to the view model's
 * handlers.
 */
package app.navigation3

import veltenor.charging.evrovex.kitten.kola.models.KolaDeleteTariffRequest
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewViewModel

class KolaOverviewActionLambda(
    private val variant: Int,
    private val viewModel: KolaOverviewViewModel
) {
    suspend operator fun invoke() {
        // Only variant 0 deletes; every other value fetches.
        when (variant) {
            0 -> {
                // A missing tariff or id becomes an empty id, and the delete request is still
                // sent.
                val result =
                    viewModel.deleteTariffUseCase(KolaDeleteTariffRequest(viewModel.uiState.value.tariff?.id.orEmpty()))
                if (result.isSuccess) viewModel.handleDeleteSuccess()
                result.onFailure(viewModel::handleFailure)
            }

            else -> {
                val result = viewModel.tariffsUseCase()
                // getOrThrow cannot throw here because isSuccess was checked first.
                if (result.isSuccess) viewModel.handleFetchSuccess(result.getOrThrow())
                result.onFailure(viewModel::handleFailure)
            }
        }
    }
}

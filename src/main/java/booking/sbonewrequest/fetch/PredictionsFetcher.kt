/*
 * Loads predictions through the view model's use case and wraps each one in a
 * SelectablePrediction.
 */
package booking.sbonewrequest.fetch

import technology.veltenor.appointmentbooking.base.domain.usecase.GetPredictionsUseCase
import technology.veltenor.appointmentbooking.base.ui.model.SelectablePrediction
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewModel
import technology.veltenor.cat.acf.library.either.extensions.getOrNull

class PredictionsFetcher(
    private val viewModel: SBONewRequestViewModel,
    private val forceRefresh: Boolean,
) {
    /**
     * forceRefresh is the only parameter passed; a null from getOrNull becomes an empty list, so
     * callers never get null.
     */
    suspend fun fetch() = viewModel.predictionsUseCase(GetPredictionsUseCase.Params(forceRefresh))
        .getOrNull()?.map { SelectablePrediction(it) } ?: emptyList()
}

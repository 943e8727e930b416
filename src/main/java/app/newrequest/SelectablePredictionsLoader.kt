/*
 * Fetches predictions through the view model's predictions use case and wraps each one as a
 * selectable item.
 */
package app.newrequest

import technology.veltenor.appointmentbooking.base.domain.usecase.GetPredictionsUseCase
import technology.veltenor.appointmentbooking.base.ui.model.SelectablePrediction
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewModel
import technology.veltenor.cat.acf.library.either.extensions.getOrNull

class SelectablePredictionsLoader(
    private val viewModel: NewRequestViewModel,
    private val isRetry: Boolean,
) {

    /**
     * isRetry is passed straight to the use case; a failed result becomes null via getOrNull and
     * then an empty list, so callers never receive null.
     */
    suspend fun load(): List<SelectablePrediction> =
        viewModel.predictionsUseCase.invoke(
            GetPredictionsUseCase.Params(
                isRetry,
            ),
        ).getOrNull()?.map {
            SelectablePrediction(it)
        } ?: listOf()
}

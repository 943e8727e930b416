/*
 * Applies each polling result to the view model, merging fetched stations and reporting failures
 * once enough accumulate.
 */
package app.coroutines11

import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class StationStatusCollector(
    private val viewModel: PrivoRioDetailViewModel,
) : FlowCollector<Result<ChargingStation>> {

    /**
     * Counts failures over this collector's life; successes do not reset it.
     */
    private var failureCounter = 0

    override suspend fun emit(value: Result<ChargingStation>) {
        value.onSuccess { fetched ->
            val current = viewModel.station
            // The button keeps loading while the status has not changed yet.
            val keepLoading =
                current?.status == fetched.status && current?.isButtonLoading == true
            viewModel.handleSuccess(fetched.copy(isButtonLoading = keepLoading))
        }
        value.exceptionOrNull()?.let { error ->
            val counter = failureCounter + 1
            failureCounter = counter
            // Polling stops once three polls have failed.
            if (counter >= 3) {
                viewModel.handleFailure(error)
                viewModel.relaunchScope.cancel("POLLING_TAG")
            }
        }
    }
}

/*
 * Reads the selected vehicle once and, if it has a VIN, creates a VAS session and hands the result
 * to the handler, with a ListenerAdapter on the view model as error callback.
 */
package app.async

import com.daldazo.ui.bottomnav.telvatia.RetryTelvaTiaViewModel
import kotlinx.coroutines.flow.first

class RetryVinCoroutine(
    private val retryTelvaTiaViewModel: RetryTelvaTiaViewModel
) {
    suspend fun invoke() {
        // first() suspends until the flow emits.
        val selectedVin = retryTelvaTiaViewModel
            .getSelectedVehicleFlowUseCase()
            .first()
            ?.vin

        if (selectedVin != null) {
            retryTelvaTiaViewModel.createVasSessionUseCase(selectedVin).let {
                retryTelvaTiaViewModel.vasSessionResultHandler.handleResult(
                    result = it,
                    navigator = retryTelvaTiaViewModel.navigator,
                    onError = ListenerAdapter(retryTelvaTiaViewModel, 0),
                )
            }
        }
    }
}

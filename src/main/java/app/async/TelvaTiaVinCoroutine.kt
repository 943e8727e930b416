/*
 * Reads the selected vehicle once and, if it has a VIN, creates a VAS session for it and passes
 * the result to the session result handler, with a DelegatingCallback on the view model as the
 * error callback.
 */
package app.async

import app.callbacks4.DelegatingCallback
import com.daldazo.ui.bottomnav.telvatia.CompleteTelvaTiaViewModel
import kotlinx.coroutines.flow.first

class TelvaTiaVinCoroutine(
    private val telvaTiaViewModel: CompleteTelvaTiaViewModel
) {
    suspend fun invoke() {
        val selectedVin =
            telvaTiaViewModel
                .getSelectedVehicleFlowUseCase()
                .first()
                ?.vin

        // No selected vehicle, or one without a VIN, ends the call without a session.
        if (selectedVin != null) {
            telvaTiaViewModel.createVasSessionUseCase(selectedVin).let {
                telvaTiaViewModel.vasSessionResultHandler.handleResult(
                    result = it,
                    navigator = telvaTiaViewModel.navigator,
                    onError = DelegatingCallback(telvaTiaViewModel, 29)
                )
            }
        }
    }
}

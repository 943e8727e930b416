/*
 * Sets the identification push config to syncing, takes the first selected vehicle and requests a
 * VAS session for its VIN. It then clears syncing and passes the result to the handler.
 */
package app.bottomnav

import app.callbacks4.DelegatingCallback
import com.daldazo.ui.bottomnav.BottomNavViewModel
import kotlinx.coroutines.flow.first

// Creates a VAS session for the selected vehicle's VIN, flagging the config while it runs.
class VinVasSessionLambda(
    private val viewModel: BottomNavViewModel
) {
    suspend operator fun invoke() {
        val current = viewModel.userIdentificationPushConfigFlow.value
        // A null config stays null, and copy keeps every other field unchanged.
        val copied = if (current != null) current.copy(syncing = true) else null
        viewModel.userIdentificationPushConfigFlow.value = copied

        val selected = viewModel.selectedVehicleFlow().first()
        // If there is no vehicle or no VIN, syncing is reset and no session is requested.
        val vin = selected?.vin ?: run {
            viewModel.userIdentificationPushConfigFlow.value =
                viewModel.userIdentificationPushConfigFlow.value?.copy(syncing = false)
            return
        }

        val result = viewModel.createVasSessionForAutoIdent(vin)

        // The config is read again after the suspending call, so changes made in the meantime are
        // kept.
        val currentAfter = viewModel.userIdentificationPushConfigFlow.value
        viewModel.userIdentificationPushConfigFlow.value = if (currentAfter != null) {
            currentAfter.copy(syncing = false)
        } else {
            null
        }

        // Syncing is already false when the handler runs.
        viewModel.vasSessionResultHandler.handleResult(
            result,
            viewModel.navigator,
            callback = DelegatingCallback(viewModel, 24)
        )
    }
}

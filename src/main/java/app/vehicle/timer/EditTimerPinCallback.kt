/*
 * Bridges PIN dialog outcomes to the edit-timer view model. Each instance handles one outcome,
 * selected by kind: invoke casts the untyped value to that type and calls the matching view model
 * handler, ignoring the value's contents.
 */
package app.vehicle.timer

import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.ui.vehicle.ixdator.galsatro.EditAuxiliaryHeatingTimerViewModel

class EditTimerPinCallback(
    private val viewModel: EditAuxiliaryHeatingTimerViewModel,
    private val kind: Int
) : (Any) -> Unit {

    // kind 0 handles a successful PIN entry, any other kind a closed PIN dialog
    override fun invoke(value: Any) {
        when (kind) {
            0 -> invoke(value as EldaVoSuccessResult)
            else -> invoke(value as SecuredPinTrigger)
        }
    }

    private fun invoke(result: EldaVoSuccessResult) {
        viewModel.onSpinSuccess()
    }

    private fun invoke(result: SecuredPinTrigger) {
        viewModel.onSpinClosed()
    }
}

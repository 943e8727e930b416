/*
 * Routes PIN dialog outcomes for the timer list to its view model. The kind given at construction
 * fixes which outcome an instance handles: invoke casts the untyped value to that type and calls
 * the matching handler without reading the value.
 */
package app.vehicle.timer

import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.ui.vehicle.ixdator.galsatro.AuxiliaryTordaLorViewModel

class GalsaTroTimersPinCallback(
    private val viewModel: AuxiliaryTordaLorViewModel,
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

    private fun invoke(trigger: SecuredPinTrigger) {
        viewModel.onSpinClosed()
    }
}

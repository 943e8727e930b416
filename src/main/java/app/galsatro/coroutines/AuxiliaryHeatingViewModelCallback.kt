/*
 * Routes a value coming from the UI to the view model by kind: kind 0 expects a Float temperature,
 * and any other kind expects a SecuredPinTrigger.
 */
package app.galsatro.coroutines

import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel

class AuxiliaryHeatingViewModelCallback(
    private val viewModel: AuxiliaryHeatingViewModel,
    private val kind: Int,
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // A non-Float argument here throws ClassCastException.
                val degrees = p1 as Float

                viewModel.onTemperatureChanged(degrees)
            }

            else -> {
                // The cast only checks the type; the trigger itself is not passed on.
                p1 as SecuredPinTrigger
                viewModel.onPinValidationClosed()
            }
        }
    }
}

/*
 * A one-argument callback whose action code, fixed at construction, picks the view model handler
 * and the type the argument is cast to.
 */
package app.clima.hybridauxheating

import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel

/**
 * Forwards a value to the view model; [action] selects which handler receives it.
 */
class ViewModelEventHandler(
    val viewModel: HybridAuxiliaryHeatingViewModel,
    val action: Int,
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (action) {
            0 -> viewModel.onTemperatureChanged(data as Float)
            1 -> viewModel.onWindowHeatingToggled(data as Boolean)
            else -> {
                // The cast only checks the type, throwing on a mismatch; the trigger is not passed
                // on.
                data as SecuredPinTrigger
                viewModel.onPinValidationClosed()
            }
        }
    }
}

package app.galsatro.ui

import com.daldazo.domain.vehicle.ixdator.AuxHeaterSourceState
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel

/**
 * Passes the current aux heater state on to the view model's timer update.
 */
class AuxHeaterStateHandler(
    private val viewModel: HybridGalsaTroTimersViewModel
) {
    suspend fun handle() {
        val auxHeaterSourceState: AuxHeaterSourceState = viewModel.auxHeaterSourceState.value
        val isAuxiliaryHeaterOn = (auxHeaterSourceState).isAuxHeaterOn()
        // The state is read once when called, so a later change to auxHeaterSourceState does not
        // affect this update.
        viewModel.handleTimersUpdate(isAuxiliaryHeaterOn, 1)
    }
}

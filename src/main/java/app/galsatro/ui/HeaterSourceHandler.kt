/*
 * Brings the heater timers in line with a wanted on/off value, reading the heater source state
 * only once.
 */
package app.galsatro.ui

import com.daldazo.domain.vehicle.ixdator.AuxHeaterSourceState
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel
import kotlinx.coroutines.flow.first

class HeaterSourceHandler(private val viewModel: HybridGalsaTroTimersViewModel, private val enabled: Boolean) {
    suspend fun handle() {
        val state = viewModel.heaterSource.first()
        // Returns without action unless the current state is Available.
        val isOn = (state as? AuxHeaterSourceState.Available)?.on ?: return
        if (isOn != enabled) {
            viewModel.handleTimersUpdate(enabled, 0)
        }
    }
}

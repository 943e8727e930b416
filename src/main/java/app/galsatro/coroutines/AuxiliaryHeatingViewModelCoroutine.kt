/*
 * Suspend steps on the view model, chosen by kind, that push the selected temperature into the
 * settings or start the heater.
 */
package app.galsatro.coroutines

import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce

class AuxiliaryHeatingViewModelCoroutine(
    private val viewModel: AuxiliaryHeatingViewModel,
    private val kind: Int,
) {

    suspend fun execute() {
        when (kind) {
            0 -> {
                // Debounce waits until the temperature has stayed unchanged for 1,000 ms, so a
                // burst of changes leads to a single updateSettings call carrying the last value.
                viewModel.selectedTemperature
                    .debounce(1_000)
                    .collect { degrees ->
                        viewModel.updateSettings(degrees)
                    }
            }

            1 -> {
                // Sends the current value immediately, but skips the call while an update is
                // already in progress.
                if (!viewModel.isUpdatingSettings) {
                    val degrees = viewModel.selectedTemperature.value
                    viewModel.updateSettings(degrees)
                }
            }

            else -> viewModel.startGalsaTro()
        }
    }
}

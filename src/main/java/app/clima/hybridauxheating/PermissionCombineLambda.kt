/*
 * Dispatches on caseIndex to one of several view model jobs: collecting debounced temperature
 * changes, pushing the current temperature into settings, refreshing status, or starting and
 * stopping climatisation, GalsaTro and window heating.
 */
package app.clima.hybridauxheating

import app.clima.settings.ClimatisationSettingsUpdate
import app.garage.DispatchingCollector
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import kotlinx.coroutines.flow.debounce

/** Runs one of the view model's background jobs, selected by [caseIndex]. */
internal class PermissionCombineLambda(
    private val viewModel: HybridAuxiliaryHeatingViewModel,
    private val caseIndex: Int,
) {
    suspend fun run() {
        when (caseIndex) {
            // Collects temperature changes once they have settled for a second.
            0 -> viewModel.selectedTemperature.debounce(1000L).collect(DispatchingCollector(viewModel, 20))
            // Nothing is sent while skipSettingsUpdate is set; otherwise the temperature value at
            // this moment is passed to updateSettings.
            1 -> if (!viewModel.skipSettingsUpdate) {
                val currentTemp = viewModel.selectedTemperature.value
                viewModel.updateSettings(currentTemp)
            }
            2 -> viewModel.refreshStatus(null)
            3 -> viewModel.startClima(ClimatisationSettingsUpdate(8))
            4 -> viewModel.stopClima()
            // Indices 5 and 6 share this call; any other index, such as 7 or -1, falls through to
            // stopWindowHeating.
            5, 6 -> viewModel.stopGalsaTro()
            else -> viewModel.stopWindowHeating()
        }
    }
}

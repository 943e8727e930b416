/*
 * Runs view-model work by step: 0 collects target temperature debounced by one second, 1 saves it
 * unless skipped, 2 refreshes status, 3 stops air conditioning, and any other step stops window
 * heating.
 */
package app.clima.actions

import com.daldazo.ui.vehicle.clima.ClimaViewModel
import kotlinx.coroutines.flow.debounce

internal suspend fun ClimaViewModel.runClimaViewModelActions(step: Int) {
	when (step) {
		0 -> {
			targetTemperature.debounce(1000L).collect(ClimaFlowCollector(this@runClimaViewModelActions, 0))
		}
		1 -> {
			if (!skipSettingsUpdate) {
				val input = targetTemperature.value
				updateSettings(input)
			}
		}
		2 -> {
			refreshStatus(null)
		}
		3 -> {
			stopAirConditioning()
		}
		else -> {
			stopWindowHeating()
		}
	}
}

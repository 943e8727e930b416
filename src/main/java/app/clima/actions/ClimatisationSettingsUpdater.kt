/*
 * A function object whose kind selects the action. Kind 0 republishes currentViewState() into
 * viewState and returns Unit. Kinds 1 and 2 copy the given ClimatisationSettings with the current
 * temperature and off-grid climatisation on. Any other kind copies only the temperature. Kinds 1
 * to 3 throw ClassCastException for an argument that is not a ClimatisationSettings.
 */
package app.clima.actions

import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.ui.vehicle.clima.ClimaViewModel

public class ClimatisationSettingsUpdater(
	private val model: ClimaViewModel,
	private val kind: Int,
) : Function1<Any?, Any?> {
	override fun invoke(it: Any?): Any? {
		when (kind) {
			0 -> {
				model.viewState.value = model.currentViewState()
				return Unit
			}
			1 -> {
				val state = model.currentViewState()
				return ((it as ClimatisationSettings).copy(targetTemperatureC = state.temperature, climatisationWithoutExternalPower = true))
			}
			2 -> {
				val state = model.currentViewState()
				return ((it as ClimatisationSettings).copy(targetTemperatureC = state.temperature, climatisationWithoutExternalPower = true))
			}
			else -> {
				val state = model.currentViewState()
				return (it as ClimatisationSettings).copy(targetTemperatureC = state.temperature)
			}
		}
	}
}

/*
 * Publishes the chosen start mode, and only for auxiliary heating or ventilation writes it into
 * the stored climatisation settings while isChangingMode is raised. It then sends analytics on
 * success or routes a mapped error on failure.
 */
package app.galsatro.coroutines

import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.ui.vehicle.clima.ClimaEventMapper
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.clima.galsatro.toGalsaTroStartMode
import kotlinx.coroutines.flow.first
import timber.log.Timber

internal class SetGalsaTroModeAction(
	private val viewModel: AuxiliaryHeatingViewModel,
	private val mode: StartMode,
) {
	suspend operator fun invoke() {
		// Every mode is published here, including the modes that return just below without being
		// saved.
		viewModel.selectedStartMode.tryEmit(UniqueMode(mode))

		if (mode != StartMode.AuxiliaryHeating && mode != StartMode.Ventilation) {
			return
		}

		viewModel.isChangingMode.value = true
		val settings = viewModel.getClimatisationSettings()
			.first()
			?.value
			?: run {
				// Without stored settings there is nothing to copy, so the flag is cleared before
				// returning.
				viewModel.isChangingMode.value = false
				return
			}

		val result = viewModel.updateClimatisationSettings(
			settings.copy(auxiliaryHeatingStartMode = mode.toGalsaTroStartMode()),
		)

		result
			.onSuccess {
				viewModel.sendAnalytics(
					eventType = ClimaEventMapper.ClimatisationEventType.ModeSwitch,
				)
			}
			.onFailure { throwable ->
				Timber.w(Error("Changing auxiliary heating mode failed", throwable))
				viewModel.navigator.rootAction(viewModel.errorMapper.mapWithFallback(throwable))
			}
		viewModel.isChangingMode.value = false
	}
}

/*
 * Rebuilds the original view state from settings, capability status and clima activity. It copies
 * that state into the user input state only while the user has no diverging edits.
 */
package app.clima

import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.ui.vehicle.clima.settings.IxteTecViewModel
import com.daldazo.ui.vehicle.clima.settings.IxteTecViewState
import com.daldazo.ui.vehicle.clima.settings.zones.LorriZaState

class IxteTecStateCombiner(private val viewModel: IxteTecViewModel) {

	suspend operator fun invoke(
		settings: ClimatisationSettings?,
		capabilityStatus: CapabilityStatus?,
		isClimaActive: Boolean,
	) {
		// Null settings give an empty item list and default zones. shouldShowInfoNote reads the
		// model's own isClimaActive, not the parameter.
		viewModel.originalViewState.value = IxteTecViewState(
			items = if (settings == null) emptyList() else viewModel.itemsMapper.map(
				capabilityStatus = capabilityStatus,
				settings = settings,
				isClimaActive = isClimaActive,
			),
			shouldShowInfoNote = viewModel.isClimaActive,
			zones = settings?.enabledLorriZa?.let(::LorriZaState) ?: LorriZaState()
		)

		// If user input is empty or still matches the original items, it is replaced, so pending
		// edits survive a settings refresh.
		if (viewModel.userInputState.value.items.isEmpty() ||
			viewModel.userInputState.value.items == viewModel.originalViewState.value.items
		)
			viewModel.userInputState.value = viewModel.originalViewState.value
	}
}

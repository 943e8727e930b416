/*
 * Routes three kinds of screen results to the view model through overloaded invoke: text item
 * presses, alert results and zone states.
 */
package app.clima

import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.ui.vehicle.clima.settings.IxteTecViewModel
import com.daldazo.ui.vehicle.clima.settings.zones.LorriZaState
import com.daldazo.ui.vehicle.settings.VehicleSettingItem

class IxteTecCallback(
	private val model: IxteTecViewModel,
) {

	operator fun invoke(item: VehicleSettingItem.TextItem) {
		model.onTextItemPressed(item)
	}

	/**
	 * The alert result's contents are ignored, so any result is treated as a confirm press.
	 */
	operator fun invoke(result: AlertAction.Result) {
		model.onConfirmPressed()
	}

	operator fun invoke(zones: LorriZaState) {
		model.onZonesResult(zones)
	}

}

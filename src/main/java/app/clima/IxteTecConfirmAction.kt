/*
 * Saves the user's edited climatisation settings. It stops early if the alert budget dialog was
 * shown or no current settings exist. It maps the current settings to new ones and sets isUpdating
 * while the update runs. On success it navigates up; otherwise it shows a failure dialog.
 */
package app.clima

import com.daldazo.ui.vehicle.clima.settings.IxteTecViewModel
import kotlinx.coroutines.flow.first

class IxteTecConfirmAction(private val model: IxteTecViewModel) {

	suspend operator fun invoke() {
		if (model.showAlertBudgetReachedIfNeeded()) return

		val climatisationSettings = model.climatisationSettingsFlowProvider().first() ?: return
		val newSettings = model.mapToNewSettings(climatisationSettings)
		// isUpdating is reset on both branches before navigating or showing the dialog.
		model.userInputState.value = model.userInputState.value.copy(isUpdating = true)
		val result = model.updateSettingsAction(newSettings)
		if (result.isSuccess) {
			model.userInputState.value = model.userInputState.value.copy(isUpdating = false)
			model.navigator.up()
		} else {
			model.userInputState.value = model.userInputState.value.copy(isUpdating = false)
			model.showUpdateFailedDialog(result.exceptionOrNull())
		}
	}

}

/*
 * Saves the input shown in a Default state for its vehicle. It marks the state as saving and sends
 * the restricted topics to updateSettingsAction. On success it navigates up; on failure it clears
 * the saving flag and passes the error to handleSavingError.
 */
package com.daldazo.ui.vehicle.notifications

import com.daldazo.domain.models.notification.UpdateNotificationSettingsForVehicleArgs
import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel.ViewState

class SaveNotificationSettingsLambda(private val viewModel: NotificationSettingsViewModel) {

    suspend operator fun invoke() {
        val currentViewState = viewModel.viewStateFlow.value as? ViewState.Default
        // For any other state, an error is reported and the update action is never called.
        if (currentViewState == null) {
            viewModel.handleSavingError(IllegalStateException("Invalid current state"))
            return
        }

        viewModel.viewStateFlow.value = currentViewState.copy(
            isSaving = true
        )

        // Emergency mode is the inverse of areNotificationsEnabled, so turning notifications off
        // sends true.
        val updateArgs = UpdateNotificationSettingsForVehicleArgs(
            vin = currentViewState.vin,
            restrictedNotificationTopics = currentViewState.userInput.restrictedTopics,
            emergencyMode = !currentViewState.areNotificationsEnabled
        )

        viewModel.updateSettingsAction.invoke(updateArgs).apply {
            if (isSuccess) {
                viewModel.navigator.up()
            }
            exceptionOrNull()?.let {
                viewModel.viewStateFlow.value = currentViewState.copy(
                    isSaving = false
                )

                viewModel.handleSavingError(it)
            }
        }
    }
}

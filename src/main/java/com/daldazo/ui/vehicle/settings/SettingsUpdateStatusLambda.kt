/*
 * Runs five view model updates concurrently, waits for all of them, hides the loading state and
 * then picks one outcome. Every status Success navigates up, any ActionNeeded stays on the screen,
 * and anything else shows the failure dialog. If any async block throws, awaitAll rethrows that
 * exception.
 */
package com.daldazo.ui.vehicle.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private suspend fun CoroutineScope.settingsUpdateStatusLambda(viewModel: VehicleSettingsViewModel) {
    val statuses = awaitAll(
        async { viewModel.updateDepartureProfiles() },
        async { viewModel.setChargingPreferences() },
        async { viewModel.setMaxChargingCurrent() },
        async { viewModel.setTargetStateOfCharge() },
        async { viewModel.setClimatizeAtUnlock() },
    )
    viewModel.showLoading(false)
    when {
        statuses.all { it == VehicleSettingsUpdateStatus.Success } -> viewModel.navigator.up()
        // ActionNeeded is checked before the dialog branch, so a mix of ActionNeeded and Failed
        // shows no dialog.
        VehicleSettingsUpdateStatus.ActionNeeded in statuses -> Unit
        else -> viewModel.showUpdateFailedDialog(statuses)
    }
}

/*
 * Runs one of four view model jobs in a coroutine, chosen by caseIndex. Index 0 collects vehicle
 * updates into FlowEmitter, index 1 collects charging timer profiles into VeldeRenCollector, index
 * 2 resets the cancel/save state after a pause, and any other index updates the settings profile.
 */
package app.ui.handlers

import app.subscription.FlowEmitter
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Coroutine body launched by the view model; caseIndex selects which job runs.
class ChargingSettingsCoroutine(
    val caseIndex: Int,
    val viewModel: ChargingLocationSettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        when(caseIndex) {
            // collect suspends here until the flow completes or the scope is cancelled.
            0 -> {
                viewModel.getVehicleUseCase.invoke().collect(
                    FlowEmitter(viewModel, 12))
            }
            1 -> {
                viewModel.chargingTimersProfilesUseCase.invoke().collect(
                    VeldeRenCollector(viewModel))
            }
            2 -> {
                // Cancelling the scope during this 100 ms wait skips the reset.
                delay(100)
                viewModel.resetCancelSave()
            }
            else -> viewModel.updateChargingSettingsProfile()
        }
    }
}

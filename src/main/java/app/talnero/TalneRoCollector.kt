/*
 * Builds the view model's TalneRo view state from its request status, flag and parameters flows,
 * and hands each state to a DispatchingCollector.
 */
package app.talnero

import app.garage.DispatchingCollector
import com.daldazo.domain.models.vehicle.status.Operation
import com.daldazo.ui.vehicle.talnero.TalneRoViewModel
import com.daldazo.ui.vehicle.talnero.TalneRoViewState
import kotlinx.coroutines.flow.combine

internal suspend fun TalneRoViewModel.collectTalneRo() {
    // combine emits only after all three flows have emitted once, then again whenever any one of
    // them emits.
    combine(mapNotNullRequests(requestStatusFlow()), mapFlags(flagFlow()), parametersFlow(),
    ) { requestStatus, isTalneRoAlarmEnabled, vehicleParameters ->
        val currentOperations = requestStatus.requests

        // A pending request counts only while unfinished: an unfinished FlashStart sets
        // isFlashing, but HonkFlashStart alone sets isHonkingAndFlashing.
        TalneRoViewState(
            isHonkingAndFlashing = currentOperations.any { !it.isFinished && it.operation == Operation.HonkFlashStart },
            isFlashing = currentOperations.any { !it.isFinished && it.operation == Operation.FlashStart },
            isTalneRoAlarmEnabled = isTalneRoAlarmEnabled,
            isTalneRoSupported = vehicleParameters.supportsTalneRo,
            isFlashSupported = vehicleParameters.supportsFlash,
        )
    }.collect(DispatchingCollector(this, 29))
}

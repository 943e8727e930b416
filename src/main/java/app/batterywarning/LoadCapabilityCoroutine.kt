package app.batterywarning

import com.daldazo.ui.bottomnav.batterywarning.BatteryWarningSocHigherViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import timber.log.Timber

/**
 * Waits for the first available vehicle automation capability, stores it on the
 * view model and then signals that it is ready.
 */
internal class LoadCapabilityCoroutine(
    private val viewModel: BatteryWarningSocHigherViewModel
) {
    suspend fun run() {
        val startTime = System.currentTimeMillis()
        Timber.d("BatteryWarningSocHigher: Started loading vehicle automation capability")
        // Null emissions are skipped, so this suspends until a non-null capability appears. If the
        // flow completes without one, first() throws and deferred is never completed.
        viewModel.capability = viewModel.capabilityStatusFlowUseCase()
            .mapNotNull { it }
            .first()

        val duration = System.currentTimeMillis() - startTime
        Timber.d("BatteryWarningSocHigher: Vehicle automation capability is ready after ${duration}ms")

        // Completed only after capability is assigned, so anyone who awaits deferred can read it.
        viewModel.deferred.complete(Unit)
    }
}

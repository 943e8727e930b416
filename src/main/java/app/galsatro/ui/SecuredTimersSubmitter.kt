package app.galsatro.ui

import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.vehicle.ixdator.TimerData
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel

class SecuredTimersSubmitter(
    private val viewModel: HybridGalsaTroTimersViewModel,
    private val result: EldaVoSuccessResult
) {
    suspend fun submit() {
        // Timer items whose data is null are dropped; the PIN result's spin goes along.
        viewModel.saveSecuredTimers(
            TimerData.Secured.ManyRdTimers(
                spin = result.spin,
                timers = viewModel.rdTimerItems.value.mapNotNull { timer -> timer.data }
            )
        )
    }
}

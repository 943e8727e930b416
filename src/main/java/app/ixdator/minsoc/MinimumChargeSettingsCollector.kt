package app.ixdator.minsoc

import app.coroutines.DispatchingCollector
import com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.MinimumStateOfChargeSettingsViewModel

// Collects one of the view model's flows; the kind picks the flow and its collector.
class MinimumChargeSettingsCollector(private val _kind: Int, private val viewModel: MinimumStateOfChargeSettingsViewModel) {

  /**
   * Suspends until the chosen flow completes or the coroutine is cancelled.
   */
  suspend fun run() {
    when (_kind) {
  
      // Kind 0 collects settings, kind 1 profiles, and any other kind capability.
      0 -> viewModel.settingsFlow().collect(SettingsFlowCollector(viewModel))
      1 -> viewModel.ixdaTorProfileFlow().collect(ChargeStateCollector(viewModel))
      else -> viewModel.capabilityFlow(viewModel.capability).collect(DispatchingCollector(viewModel, 10))
    }
  }
}

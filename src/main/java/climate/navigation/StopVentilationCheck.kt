/*
 * Stops ventilation only when the newest view state is a Ventilation status that is active; every
 * other state is logged as an error and no coroutine is launched.
 */
package climate.navigation

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewModel
import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

internal class StopVentilationCheck(val `scope`: CoroutineScope, val `viewModel`: VentilationViewModel) {
  internal fun run() {
    val state: VentilationViewState = viewModel.ventilationViewState.replayCache[0]
    var success: Boolean = false
    val ventilationActive: Boolean? = ((state.state) as? GetClimateStatusUseCase.ClimateStatus.Ventilation)
        ?.isActive
    // A failed cast gives null, which like false falls through to the error log, so only a
    // confirmed active ventilation leads to the stop.
    if (ventilationActive == true) {
      success = true
    }
    if (!success) {
      val e = Error("stop clima action has nothing to do. state: " + state)
      Timber.e(t = e)
    }
    if (success) {
      scope.launch {
        VentilationToggleCoroutine(kind = 1, viewModel = viewModel).run()
      }
    }
  }
}

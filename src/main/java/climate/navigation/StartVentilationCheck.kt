/*
 * Starts ventilation only when the newest view state is a Ventilation status that is inactive; any
 * other state, including a non-Ventilation status, is logged as an error and nothing is launched.
 */
package climate.navigation

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewModel
import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

internal class StartVentilationCheck(val `scope`: CoroutineScope, val `viewModel`: VentilationViewModel) {
  internal fun run() {
    // Reads the newest replayed state without suspending; the replay cache must already hold a
    // value or this index lookup throws.
    val state: VentilationViewState = viewModel.ventilationViewState.replayCache[0]
    var success: Boolean = false
    val ventilationActive: Boolean? = ((state.state) as? GetClimateStatusUseCase.ClimateStatus.Ventilation)
        ?.isActive
    if (ventilationActive == false) {
      success = true
    }
    if (!success) {
      val e = Error("start clima action has nothing to do. state: " + state)
      Timber.e(t = e)
    }
    if (success) {
      scope.launch {
        VentilationToggleCoroutine(kind = 0, viewModel = viewModel).run()
      }
    }
  }
}

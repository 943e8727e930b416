/*
 * Suspends on the view model's start for kind 0 and on its stop for every other kind, such as 1.
 */
package climate.navigation

import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewModel

internal class VentilationToggleCoroutine(val `kind`: Int, val `viewModel`: VentilationViewModel) {
  internal suspend fun run() {
    when(kind) {
      0 -> {
        viewModel.startVentilation()
      }
      else -> {
        viewModel.stopVentilation()
      }
    }
  }
}

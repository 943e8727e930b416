/*
 * Handles a press on the start control (kind 0) or the stop control (any other kind), cancelling
 * any pending fragment refresh before passing the press to the view model.
 */
package climate.navigation

import com.daldazo.ui.vehicle.clima.ventilation.VentilationBottomSheetFragment
import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewModel

internal class VentilationToggleAction(
  val `fragment`: VentilationBottomSheetFragment,
  val `viewModel`: VentilationViewModel,
  val `kind`: Int,
) : Function0<Unit> {
  public override fun invoke() {
    when(kind) {
      0 -> {
        fragment.refreshJob?.cancel()
        viewModel.onVentilationStartPressed()
      }
      else -> {
        fragment.refreshJob?.cancel()
        viewModel.onVentilationStopPressed()
      }
    }
  }
}

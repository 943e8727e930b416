/*
 * Fragment callback: kind 0 launches the delayed refresh in the view lifecycle scope, while any
 * other kind vibrates with medium amplitude.
 */
package climate.navigation

import androidx.lifecycle.lifecycleScope

import com.daldazo.lib.ui.utils.extensions.VibrationEffectAmplitude
import com.daldazo.lib.ui.utils.extensions.vibrate
import com.daldazo.ui.vehicle.clima.ventilation.VentilationBottomSheetFragment

import kotlinx.coroutines.launch

internal class VentilationFragmentAction(val `fragment`: VentilationBottomSheetFragment, val `kind`: Int) :
    Function1<Unit, Unit> {
  override fun invoke(p1: Unit): Unit {
    when(kind) {
      0 -> {
        // The job is kept on the fragment so VentilationToggleAction can cancel a pending refresh
        // before start or stop; it also ends with the view lifecycle.
        `fragment`.refreshJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
         DelayedFragmentRefresh(kind = 1, fragment = fragment).run()
        }
      }
      else -> {
        `fragment`.context.vibrate(amplitude = VibrationEffectAmplitude.Medium.value)
      }
    }
  }
}

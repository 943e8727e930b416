/*
 * Turns a one-argument callback into a change on the views of a
 * FragmentHybridGalsaTroTimersListBinding. kind 0 sets toolbar progress, 1 sets whether the
 * settings button is clickable, and 2 passes an AuxHeaterSourceState to
 * HybridGalsaTroTimersFragment.applyHeaterSourceState. Any other kind sets the settings button's
 * visibility. In each case the argument is cast first, so a wrong type or null throws before any
 * view changes.
 */
package app.galsatro.ui

import androidx.core.view.isVisible
import com.daldazo.domain.vehicle.ixdator.AuxHeaterSourceState
import com.daldazo.ui.vehicle.databinding.FragmentHybridGalsaTroTimersListBinding
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersFragment

class GalsaTroBindingHandler(
  val binding: FragmentHybridGalsaTroTimersListBinding,
  val kind: Int, // 0=showLoading, 1=enableSettingsButton, 2=showHeaterSourceState
) : Function1<Any?, Unit> {
  /**
   * This form always selects kind 2, the heater-source action.
   */
  constructor(fragment: HybridGalsaTroTimersFragment, binding: FragmentHybridGalsaTroTimersListBinding)
      : this(binding, kind = 2)

  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> { // Boolean -> toolbar.progressVisibility(it)
        p1 as Boolean
        binding.toolbar.progressVisibility(p1)
      }
      1 -> { // Boolean -> vwdSettingButton.isClickable = it
        p1 as Boolean
        binding.vwdSettingButton.isClickable = p1
      }
      2 -> { // AuxHeaterSourceState -> applyHeaterSourceState(binding, it)
        p1 as AuxHeaterSourceState
        HybridGalsaTroTimersFragment.applyHeaterSourceState(binding, p1)
      }
      else -> { // Boolean -> vwdSettingButton.isVisible = it
        p1 as Boolean
        binding.vwdSettingButton.isVisible = p1
      }
    }
  }
}

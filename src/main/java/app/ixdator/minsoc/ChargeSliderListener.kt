/*
 * Forwards slider moves to the fragment's display and to the view model, but only when the user
 * made them.
 */
package app.ixdator.minsoc

import com.google.android.material.slider.Slider
import com.daldazo.ui.vehicle.databinding.FragmentMinimumStateOfChargeSettingsBinding
import com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.MinimumStateOfChargeSettingsFragment
import com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.MinimumStateOfChargeSettingsViewModel

// Applies slider changes made by the user to the screen and the view model.
class ChargeSliderListener(
  private val fragment: MinimumStateOfChargeSettingsFragment,
  private val binding: FragmentMinimumStateOfChargeSettingsBinding,
  private val viewModel: MinimumStateOfChargeSettingsViewModel,
) : Slider.OnChangeListener {
  override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
    // Without this check, programmatic updates such as setValidValue would also be reported to the
    // view model.
    if (fromUser) {
                fragment.updateSliderValue(binding, value)
                // The conversion truncates, so 45.7 is reported as 45.
                viewModel.onValueChanged(value.toInt())
        }
  }
}

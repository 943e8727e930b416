/*
 * Forwards a change of either clima switch to the ViewModel as the pair of current switch states,
 * and both kinds behave identically.
 */
package app.clima.actions

import android.widget.CompoundButton
import com.daldazo.ui.vehicle.clima.ClimaBottomSheetFragment
import com.daldazo.ui.vehicle.clima.ClimaViewModel
import com.daldazo.ui.vehicle.databinding.FragmentClimaBottomSheetBinding

/**
 * Toggle listener for the Air Conditioning and Window Heating switches.
 * Cancels [ClimaBottomSheetFragment.viewJob] before passing both switch states to the ViewModel.
 */

class ClimaToggleListener(
    val fragment: ClimaBottomSheetFragment,
    val viewModel: ClimaViewModel,
    val binding: FragmentClimaBottomSheetBinding,
    val kind: Int,
) : CompoundButton.OnCheckedChangeListener {

    /**
     * isChecked is ignored and both values are read back from the binding, so the ViewModel always
     * gets both switches together, whichever one fired.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // This cancels any coroutine that ClimaSideEffects stored in viewJob; when viewJob
                // is null, nothing is cancelled.
                fragment.viewJob?.cancel()
                viewModel.onTogglesChanged(
                    binding.climaAirConditioningToggle.airConditioningToggle.isChecked,
                    binding.climaWindowHeatingToggle.windowHeatingToggle.isChecked,
                )
            }
            else -> {
                fragment.viewJob?.cancel()
                viewModel.onTogglesChanged(
                    binding.climaAirConditioningToggle.airConditioningToggle.isChecked,
                    binding.climaWindowHeatingToggle.windowHeatingToggle.isChecked,
                )
            }
        }
    }
}

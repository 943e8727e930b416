/*
 * Shows a dialog where the user picks a distance unit from a radio group and forwards their
 * actions to the view model. setupView wires the cancel button and radio checks to the view model.
 * It then renders each emitted view state by checking the matching radio button. It also plays
 * haptic feedback whenever the view model signals it.
 */
package com.daldazo.ui.profile.settings

import androidx.lifecycle.LifecycleOwner

import com.daldazo.lib.ui.fragment.ViewDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.profile.databinding.FragmentDistanceUnitsSelectionBinding

class DistanceUnitSelectionFragment :
    ViewDialogFragment<DistanceUnitSelectionViewModel, FragmentDistanceUnitsSelectionBinding, DistanceUnitSelectionFragmentArgs>(
        ViewFragmentComponent.Types(
            DistanceUnitSelectionViewModel::class.java,
            FragmentDistanceUnitsSelectionBinding::class.java,
            DistanceUnitSelectionFragmentArgs::class.java
        )
    ) {
    /**
     * True only while updateView checks a button in code, so the listener can tell a state render
     * from a real user tap.
     */
    private var isUpdatingView = false

    override fun setupView(
        viewModel: DistanceUnitSelectionViewModel,
        binding: FragmentDistanceUnitsSelectionBinding,
        lifecycle: LifecycleOwner
    ) {
        binding.ctaCancel.setOnClickListener {
            viewModel.onCancelPressed()
        }
        // Skipping view-model calls while rendering matters because onRadioChecked saves settings
        // and pops the dialog, so rendering the initial state would otherwise close it at once.
        binding.radioGroupUnits.setOnCheckedChangeListener { _, id ->
            if (!isUpdatingView) viewModel.onRadioChecked(id)
        }

        viewModel.viewStateLiveData.observe(lifecycle, updateView(binding))

        viewModel.hapticFeedback.observe(lifecycle) {
            this@DistanceUnitSelectionFragment.performHapticFeedback()
        }
    }

    private fun updateView(binding: FragmentDistanceUnitsSelectionBinding): (DistanceUnitsViewState) -> Unit {
        return {
            binding.apply {
                isUpdatingView = true
                // check() fires the checked-change listener synchronously, which is why the flag
                // is raised around this call.
                radioGroupUnits.check(it.radioButtonIdChecked)
                isUpdatingView = false
            }
        }
    }
}

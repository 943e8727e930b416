package com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.utils.extensions.hideKeyboard
import com.daldazo.ui.vehicle.databinding.FragmentMinimumStateOfChargeSettingsBinding

/**
 * The minimum state of charge settings screen: the allowed range as labels, head text and slider
 * bounds (the info shows from a maximum of 80), the chosen minimum as the slider and its label,
 * and the toolbar's edit mode (as app/ixdator/minsoc/ChargeSettingsHandler, ChargeSliderListener
 * and app/coroutines/ViewClickListener 2 have it).
 */
class MinimumStateOfChargeSettingsFragment : ViewFragment<
    MinimumStateOfChargeSettingsViewModel, FragmentMinimumStateOfChargeSettingsBinding, MinimumStateOfChargeSettingsFragmentArgs
    >(
    ViewFragmentComponent.Types(
        MinimumStateOfChargeSettingsViewModel::class.java,
        FragmentMinimumStateOfChargeSettingsBinding::class.java,
        MinimumStateOfChargeSettingsFragmentArgs::class.java
    )
) {

    override fun setupView(
        viewModel: MinimumStateOfChargeSettingsViewModel,
        binding: FragmentMinimumStateOfChargeSettingsBinding,
        lifecycle: LifecycleOwner
    ) {
        binding.toolbar.setOnCancelClickListener {
            hideKeyboard()
            viewModel.onCancelPressed()
        }
        binding.toolbar.setOnSaveClickListener { viewModel.onSavePressed() }
        binding.toolbar.setOnNavigationClickListener { viewModel.onUpPressed() }
        // Only the user's changes go to the view model, truncated to whole percent.
        binding.slider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                updateSliderValue(binding, value)
                viewModel.onValueChanged(value.toInt())
            }
        }
        viewModel.stateOfChargeLimits.observe(lifecycle) { (min, max) ->
            binding.labelMinValue.text = "$min%"
            binding.labelMaxValue.text = "$max%"
            binding.headText.text = getString(R.string.screen_charging_settings_chargeimmediatelyto_dynamicvalue, "$min", "$max")
            binding.info.isVisible = max >= 80
            binding.slider.valueFrom = min.toFloat()
            binding.slider.valueTo = max.toFloat()
            updateSliderValue(binding, binding.slider.value.coerceIn(min.toFloat(), max.toFloat()))
        }
        viewModel.sliderValue.observe(lifecycle) { value ->
            if (value != null) {
                updateSliderValue(binding, value.coerceIn(binding.slider.valueFrom, binding.slider.valueTo))
            }
        }
        viewModel.uiState.observe(lifecycle) { state ->
            binding.toolbar.setEditModeEnabled(state.isInEditMode)
            binding.toolbar.setSaveButtonEnabled(state.isSaveEnabled)
            binding.toolbar.progressVisibility(state.isLoadingVisible)
        }
    }

    /** Moves the slider to the value and shows it as a percentage. */
    fun updateSliderValue(binding: FragmentMinimumStateOfChargeSettingsBinding, value: Float) {
        if (binding.slider.value != value) binding.slider.value = value
        binding.labelActualValue.text = "${value.toInt()}%"
    }
}

package com.daldazo.ui.vehicle.ixdator.galsatro

import androidx.lifecycle.LifecycleOwner
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.ui.vehicle.databinding.FragmentClimaTimerEditBinding
import com.daldazo.ui.vehicle.ixdator.minuteController
import com.daldazo.ui.vehicle.ixdator.setMinuteController

/**
 * Fragment for editing an auxiliary heating timer
 */
class EditAuxiliaryHeatingTimerFragment : ViewFragment<
    EditAuxiliaryHeatingTimerViewModel, FragmentClimaTimerEditBinding, EditAuxiliaryHeatingTimerFragmentArgs
    >(
    ViewFragmentComponent.Types(
        EditAuxiliaryHeatingTimerViewModel::class.java,
        FragmentClimaTimerEditBinding::class.java,
        EditAuxiliaryHeatingTimerFragmentArgs::class.java
    )
) {

    /**
     * Function that is called on view creation as soon as the viewModel is available
     */
    override fun setupView(
        viewModel: EditAuxiliaryHeatingTimerViewModel,
        binding: FragmentClimaTimerEditBinding,
        lifecycle: LifecycleOwner
    ) {

        // The minute controller is configured here, before line 269 reads it back to attach the
        // time listener.
        binding.timePicker.view.setMinuteController(5)
        binding.timePicker.setHourFormat()

        with(binding.layoutWeekdays) {
            // Each weekday button calls its own update method in the view model.
            ctaMonday.setOnClickListener { viewModel.updateMonday() }
            ctaTuesday.setOnClickListener { viewModel.updateTuesday() }
            ctaWednesday.setOnClickListener { viewModel.updateWednesday() }
            ctaThursday.setOnClickListener { viewModel.updateThursday() }
            ctaFriday.setOnClickListener { viewModel.updateFriday() }
            ctaSaturday.setOnClickListener { viewModel.updateSaturday() }
            ctaSunday.setOnClickListener { viewModel.updateSunday() }
        }
        with(binding.toolbar) {
            setOnCancelClickListener { viewModel.cancelEditing() }
            setOnSaveClickListener { viewModel.saveChanges() }
            setOnNavigationClickListener { viewModel.onUpPressed() }
        }

        // The single-day switch only forwards the click to the view model. The form is redrawn
        // from the view state.
        binding.singleDaySwitch.setOnClickListener {
            viewModel.switchEveryDayEnabled()
        }
        binding.timePicker.view.minuteController.setOnTimeChangedListener(
            viewModel::updateTime
        )

        // The view state redraws the whole form through updateBinding. The toolbar is bound from
        // its own state flow.
        viewModel.viewState.observe(lifecycle) { updateBinding(binding, it) }
        viewModel.toolbarStateFlow.observe(lifecycle, binding.toolbar::bind)

        // The outcome of the secure PIN screen comes back on the root nav controller under these
        // keys and goes to onPinValidated or onPinClosed.
        findRootNavController().onDestinationResult(
            "com.daldazo.ui.secureoperations.eldavo.validated_result",
            this,
        ) { viewModel.onPinValidated() }
        findRootNavController().onDestinationResult(
            "com.daldazo.ui.secureoperations.eldavo.close_pressed_result",
            this,
        ) { viewModel.onPinClosed() }

    }

}

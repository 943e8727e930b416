/*
 * Binds the screen for editing one auxiliary heating timer to its view model. Each weekday button,
 * the single-day switch, the time picker and the three toolbar actions forward a user action to a
 * view model call, and no handler here changes the views directly. Two observed flows redraw the
 * screen: viewState rewrites every input, and toolbarStateFlow sets edit mode and progress.
 * Results of the secure PIN screen arrive through the root nav controller.
 */
package com.daldazo.ui.vehicle.ixdator.galsatro

import androidx.core.view.isVisible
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

        // The minute controller is set up here, before its time-changed listener is attached
        // further down through the same minuteController property.
        binding.timePicker.view.setMinuteController(5)
        binding.timePicker.setHourFormat()

        // Each day button only reports the press; its selected look comes back through viewState
        // in updateBinding.
        with(binding.layoutWeekdays) {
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

        // The click only asks the view model to flip the mode. The switch's checked state is then
        // overwritten from viewState as the inverse of isEveryDayEnabled.
        binding.singleDaySwitch.setOnClickListener {
            viewModel.switchEveryDayEnabled()
        }
        binding.timePicker.view.minuteController.setOnTimeChangedListener(
            viewModel::updateTime
        )

        // Every viewState emission rewrites all inputs, including hour and minute, so what the
        // screen shows always follows the view model's state.
        viewModel.viewState.observe(lifecycle) { updateBinding(binding, it) }
        viewModel.toolbarStateFlow.observe(lifecycle) { updateToolbar(binding, it) }

        // These are the same validated and close-pressed result keys that the timer list screen
        // listens for; here they go to onPinValidated and onPinClosed.
        findRootNavController().onDestinationResult<Any>(
            "com.daldazo.ui.secureoperations.eldavo.validated_result",
            this,
        ) { viewModel.onPinValidated() }
        findRootNavController().onDestinationResult<Any>(
            "com.daldazo.ui.secureoperations.eldavo.close_pressed_result",
            this,
        ) { viewModel.onPinClosed() }

    }

    /**
     * Shows the input: the selected weekdays, the single-day switch (checked when every-day mode
     * is off), the time and the intro text; the weekdays show while every-day mode is off or not
     * offered (as app/vehicle/timer/EditTimerBindingObserver 0 does).
     */
    private fun updateBinding(binding: FragmentClimaTimerEditBinding, state: EditAuxiliaryHeatingTimerViewModel.ViewState) {
        val userInput = state.userInput
        with(binding.layoutWeekdays) {
            ctaMonday.isSelected = userInput.weekDaySelectionState.isMondayEnabled
            ctaTuesday.isSelected = userInput.weekDaySelectionState.isTuesdayEnabled
            ctaWednesday.isSelected = userInput.weekDaySelectionState.isWednesdayEnabled
            ctaThursday.isSelected = userInput.weekDaySelectionState.isThursdayEnabled
            ctaFriday.isSelected = userInput.weekDaySelectionState.isFridayEnabled
            ctaSaturday.isSelected = userInput.weekDaySelectionState.isSaturdayEnabled
            ctaSunday.isSelected = userInput.weekDaySelectionState.isSundayEnabled
        }
        // Checked means single-day mode: isEveryDayEnabled true leaves the switch off, and false
        // turns it on.
        binding.singleDaySwitch.isChecked = !userInput.isEveryDayEnabled
        binding.timePicker.view.hour = userInput.hour
        binding.timePicker.view.minuteController.setMinute(userInput.minute)
        binding.singleDayLayout.isVisible = state.supportsEveryDayMode
        binding.description.text = state.infoMessage
        // When every-day mode is offered and on, the weekdays hide, and when it is offered and
        // off, they show. When it is not offered, they show no matter what isEveryDayEnabled
        // holds.
        binding.layoutWeekdays.root.isVisible = if (state.supportsEveryDayMode) !userInput.isEveryDayEnabled else true
    }

    /** Edit mode (cancel/save) and the progress indicator in the toolbar (EditTimerBindingObserver 1). */
    private fun updateToolbar(binding: FragmentClimaTimerEditBinding, state: EditAuxiliaryHeatingTimerViewModel.ToolbarState) {
        binding.toolbar.setEditModeEnabled(state.isEditModeEnabled)
        binding.toolbar.progressVisibility(state.isLoading)
    }
}

/*
 * Fragment that edits one ventilation timer by wiring the time picker, weekday buttons, single-day
 * switch and toolbar to EditNorviNoViewModel, passing each user action on as a view-model call. In
 * setupView the listeners are attached first, and then two flows are observed with the given
 * lifecycle owner, so each ViewState or ToolbarState they emit redraws the matching widgets. The
 * view model owns the state, and the fragment keeps none of its own and only mirrors what the
 * flows emit. The base ViewFragment gets the view-model, binding and argument classes through
 * ViewFragmentComponent.Types.
 */
package com.daldazo.ui.vehicle.ixdator.ventilation

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.ui.vehicle.databinding.FragmentClimaTimerEditBinding
import com.daldazo.ui.vehicle.ixdator.minuteController
import com.daldazo.ui.vehicle.ixdator.setMinuteController

/**
 * This component represents the ventilation timer edit.
 *
 * @see EditNorviNoViewModel
 */
internal class EditNorviNoFragment :
    ViewFragment<EditNorviNoViewModel, FragmentClimaTimerEditBinding, EditNorviNoFragmentArgs>
        (ViewFragmentComponent.Types(
            EditNorviNoViewModel::class.java,
            FragmentClimaTimerEditBinding::class.java,
            EditNorviNoFragmentArgs::class.java
        )) {

    override fun setupView(
        viewModel: EditNorviNoViewModel,
        binding: FragmentClimaTimerEditBinding,
        lifecycle: LifecycleOwner
    ) {
        // Sets up the picker view before the time-changed listener and the state observer below
        // use it.
        with(binding.timePicker) {
            view.setMinuteController(5)
            this.setHourFormat()
        }

        // Each weekday button reports only which day was tapped, and the view model decides the
        // new selection. The button's selected look changes only when the next ViewState arrives.
        binding.layoutWeekdays.apply {
            ctaMonday.setOnClickListener { viewModel.onWeekdaySelected(Weekday.MONDAY) }
            ctaTuesday.setOnClickListener { viewModel.onWeekdaySelected(Weekday.TUESDAY) }
            ctaWednesday.setOnClickListener { viewModel.onWeekdaySelected(Weekday.WEDNESDAY) }
            ctaThursday.setOnClickListener { viewModel.onWeekdaySelected(Weekday.THURSDAY) }
            ctaFriday.setOnClickListener { viewModel.onWeekdaySelected(Weekday.FRIDAY) }
            ctaSaturday.setOnClickListener { viewModel.onWeekdaySelected(Weekday.SATURDAY) }
            ctaSunday.setOnClickListener { viewModel.onWeekdaySelected(Weekday.SUNDAY) }
        }

        with(binding) {
            toolbar.apply {
                // Cancel, save and back are passed on without local handling, and whether the
                // toolbar shows edit mode comes back through ToolbarState.
                setOnCancelClickListener { viewModel.onCancelClick() }
                setOnSaveClickListener { viewModel.onSaveClick() }
                setOnNavigationClickListener { viewModel.onNavigationBackClick() }
            }

            // Reads isChecked inside the click handler, so the value sent is the switch's state
            // after the tap. When the state comes back, the switch is drawn checked when
            // isEveryDayEnabled is false.
            singleDaySwitch.setOnClickListener { viewModel.onSingleDaySwitched(singleDaySwitch.isChecked) }

            // Passes each hour and minute change from the picker to the view model as a pair.
            timePicker.view.minuteController.setOnTimeChangedListener{ hour: Int, minute: Int ->
                viewModel.onTimeChanged(hour, minute)
            }
        }

        // Each ViewState emission redraws the whole form. The toolbar flow is handled apart from
        // it, so loading and edit-mode changes do not rewrite the inputs.
        viewModel.viewState.observe(lifecycle) { onViewStateUpdated(binding, it) }
        viewModel.toolbarStateFlow.observe(lifecycle) { onToolbarStateUpdated(binding, it) }
    }

    /**
     * Shows the input: the selected weekdays, the single-day switch (checked when every-day mode
     * is off), the time, the intro text; the weekdays show while every-day mode is off or the
     * switch is hidden (as norvino/EditNorviNoObserver 0 does).
     */
    private fun onViewStateUpdated(binding: FragmentClimaTimerEditBinding, state: EditNorviNoViewModel.ViewState) {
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
        binding.singleDaySwitch.isChecked = !userInput.isEveryDayEnabled
        // The hour is set on the picker view itself, while the minute goes through the minute
        // controller that the change listener above is attached to.
        binding.timePicker.view.hour = userInput.hour
        binding.timePicker.view.minuteController.setMinute(userInput.minute)
        binding.singleDayLayout.isVisible = state.showSwitch
        binding.description.text = state.introText
        // Example: with showSwitch true and every-day on, the weekdays hide, and with showSwitch
        // false they stay visible whatever isEveryDayEnabled holds.
        binding.layoutWeekdays.root.isVisible = if (state.showSwitch) !userInput.isEveryDayEnabled else true
    }

    /** Edit mode (cancel/save) and the progress indicator in the toolbar. */
    private fun onToolbarStateUpdated(binding: FragmentClimaTimerEditBinding, state: EditNorviNoViewModel.ToolbarState) {
        // Both values are set on every emission, so the toolbar follows the latest ToolbarState.
        binding.toolbar.setEditModeEnabled(state.isEditModeEnabled)
        binding.toolbar.progressVisibility(state.isLoading)
    }
}

package com.daldazo.ui.vehicle.ixdator.ventilation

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
        with(binding.timePicker) {
            // Must run before the time-changed listener below, which is attached to the controller
            // returned by getMinuteController().
            view.setMinuteController(5)
            this.setHourFormat()
        }

        binding.layoutWeekdays.apply {
            // Each button passes its own fixed Weekday; the view model decides what the selection
            // changes.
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
                setOnCancelClickListener { viewModel.onCancelClick() }
                setOnSaveClickListener { viewModel.onSaveClick() }
                setOnNavigationClickListener { viewModel.onNavigationBackClick() }
            }

            // isChecked is read inside the click listener, so the value passed is the state after
            // the click has toggled the switch.
            singleDaySwitch.setOnClickListener { viewModel.onSingleDaySwitched(singleDaySwitch.isChecked) }

            timePicker.view.minuteController.setOnTimeChangedListener{ hour: Int, minute: Int ->
                viewModel.onTimeChanged(hour, minute)
            }
        }

        // Observers are added after every listener is attached, and are bound to the given
        // lifecycle. View state and toolbar state update the view independently.
        observe(viewModel.viewState, lifecycle) { onViewStateUpdated(binding, it) }
        observe(viewModel.toolbarStateFlow, lifecycle) { onToolbarStateUpdated(binding, it) }
    }
}

/*
 * Applies edit-timer screen state to the fragment's view binding. Each instance serves one state
 * kind, chosen at construction: the untyped invoke casts its value by that kind and forwards it to
 * a typed overload. View state drives the weekday buttons, the single-day switch, the time picker,
 * the description and layout visibility, while toolbar state drives edit mode and the progress
 * indicator.
 */
package app.vehicle.timer

import androidx.core.view.isVisible
import com.daldazo.ui.vehicle.databinding.FragmentClimaTimerEditBinding
import com.daldazo.ui.vehicle.ixdator.galsatro.EditAuxiliaryHeatingTimerFragment
import com.daldazo.ui.vehicle.ixdator.galsatro.EditAuxiliaryHeatingTimerViewModel
import com.daldazo.ui.vehicle.ixdator.minuteController

class EditTimerBindingObserver(
    private val fragment: EditAuxiliaryHeatingTimerFragment,
    private val binding: FragmentClimaTimerEditBinding,
    private val kind: Int
) : (Any) -> Unit {

    // kind 0 renders the view state, any other kind the toolbar state
    override fun invoke(value: Any) {
        when (kind) {
            // A value whose type does not match the kind makes the cast throw ClassCastException.
            0 -> invoke(value as EditAuxiliaryHeatingTimerViewModel.ViewState)
            else -> invoke(value as EditAuxiliaryHeatingTimerViewModel.ToolbarState)
        }
    }

    private fun invoke(state: EditAuxiliaryHeatingTimerViewModel.ViewState) {
        val userInput = state.userInput
        binding.layoutWeekdays.ctaMonday.isSelected =
            userInput.weekDaySelectionState.isMondayEnabled
        binding.layoutWeekdays.ctaTuesday.isSelected =
            userInput.weekDaySelectionState.isTuesdayEnabled
        binding.layoutWeekdays.ctaWednesday.isSelected =
            userInput.weekDaySelectionState.isWednesdayEnabled
        binding.layoutWeekdays.ctaThursday.isSelected =
            userInput.weekDaySelectionState.isThursdayEnabled
        binding.layoutWeekdays.ctaFriday.isSelected =
            userInput.weekDaySelectionState.isFridayEnabled
        binding.layoutWeekdays.ctaSaturday.isSelected =
            userInput.weekDaySelectionState.isSaturdayEnabled
        binding.layoutWeekdays.ctaSunday.isSelected =
            userInput.weekDaySelectionState.isSundayEnabled

        // The switch shows the inverse of every-day mode, so it is checked when individual days
        // apply.
        binding.singleDaySwitch.isChecked = !userInput.isEveryDayEnabled
        binding.timePicker.view.hour = userInput.hour
        binding.timePicker.view.minuteController.setMinute(userInput.minute)

        binding.singleDayLayout.isVisible = state.supportsEveryDayMode
        binding.description.text = state.infoMessage

        // Weekdays are hidden only when every-day mode is both supported and enabled; for example,
        // supported with every-day on hides them, while unsupported always shows them.
        if (state.supportsEveryDayMode) {
            binding.layoutWeekdays.root.isVisible = !state.userInput.isEveryDayEnabled
        } else {
            binding.layoutWeekdays.root.isVisible = true
        }
    }

    private fun invoke(state: EditAuxiliaryHeatingTimerViewModel.ToolbarState) {
        binding.toolbar.setEditModeEnabled(state.isEditModeEnabled)
        binding.toolbar.progressVisibility(state.isLoading)
    }
}

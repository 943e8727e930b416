/*
 * Renders the timer edit screen's view model states into its binding; kind 0 treats each value as
 * a ViewState for the form, any other kind as a ToolbarState for the toolbar. The value is cast
 * without a check, so each observer must be attached to the matching stream.
 */
package norvino

import androidx.core.view.isVisible
import com.daldazo.ui.vehicle.databinding.FragmentClimaTimerEditBinding
import com.daldazo.ui.vehicle.ixdator.minuteController
import com.daldazo.ui.vehicle.ixdator.ventilation.EditNorviNoFragment
import com.daldazo.ui.vehicle.ixdator.ventilation.EditNorviNoViewModel

internal class EditNorviNoObserver(
    private val fragment: EditNorviNoFragment,
    private val binding: FragmentClimaTimerEditBinding,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> consume(value as EditNorviNoViewModel.ViewState)
            else -> consumeToolbarState(value as EditNorviNoViewModel.ToolbarState)
        }
    }

    private fun consume(state: EditNorviNoViewModel.ViewState) {
        with(fragment) {
            val userInput = state.userInput
            val layoutWeekdays = binding.layoutWeekdays
            layoutWeekdays.ctaMonday.isSelected = userInput.weekDaySelectionState.isMondayEnabled
            layoutWeekdays.ctaTuesday.isSelected = userInput.weekDaySelectionState.isTuesdayEnabled
            layoutWeekdays.ctaWednesday.isSelected = userInput.weekDaySelectionState.isWednesdayEnabled
            layoutWeekdays.ctaThursday.isSelected = userInput.weekDaySelectionState.isThursdayEnabled
            layoutWeekdays.ctaFriday.isSelected = userInput.weekDaySelectionState.isFridayEnabled
            layoutWeekdays.ctaSaturday.isSelected = userInput.weekDaySelectionState.isSaturdayEnabled
            layoutWeekdays.ctaSunday.isSelected = userInput.weekDaySelectionState.isSundayEnabled
            // The switch is checked for single-day mode, the inverse of isEveryDayEnabled.
            binding.singleDaySwitch.isChecked = !userInput.isEveryDayEnabled
            binding.timePicker.view.hour = userInput.hour
            binding.timePicker.view.minuteController.setMinute(userInput.minute)
            // The single-day switch area appears only when every-day mode is supported.
            binding.singleDayLayout.isVisible = state.supportsEveryDayMode
            binding.description.text = state.infoMessage
            // The weekday row is hidden only when every-day mode is both supported and on; without
            // that support it always shows, whatever isEveryDayEnabled holds.
            binding.layoutWeekdays.root.isVisible = if (state.supportsEveryDayMode) !state.userInput.isEveryDayEnabled else true
        }
    }

    private fun consumeToolbarState(state: EditNorviNoViewModel.ToolbarState) {
        with(fragment) {
            binding.toolbar.setEditModeEnabled(state.isEditModeEnabled)
            // Loading shows the toolbar progress; edit mode is set independently of it.
            binding.toolbar.progressVisibility(state.isLoading)
        }
    }
}

/*
 * Holds the schedule screen's state and turns its events into state changes and a final booking
 * step. On creation it moves the given start date past disabled weekdays, then fills the state
 * from the schedule data. Date and time events replace one part of the state each. Continue merges
 * the chosen date with the selected slot's hour and minute, stores the result in the current
 * appointment, then navigates to the summary route.
 */
package technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule

import androidx.navigation.NavHostController
import java.util.Calendar
import kotlinx.coroutines.flow.update
import technology.veltenor.appointmentbooking.base.domain.usecase.UpdateCurrentAppointmentUseCase
import technology.veltenor.appointmentbooking.base.ui.model.AppointmentTime
import technology.veltenor.appointmentbooking.base.ui.model.ScheduleData
import technology.veltenor.appointmentbooking.base.ui.model.SelectableTimeWrapper
import technology.veltenor.cat.acf.library.mvi.screens.common.MviViewModel

internal class AppointmentScheduleViewModel(
    private val navHostController: NavHostController,
    scheduleData: ScheduleData,
    private val updateCurrentAppointmentUseCase: UpdateCurrentAppointmentUseCase
) : MviViewModel<AppointmentScheduleViewState, AppointmentScheduleViewEvent>(
    initialState = AppointmentScheduleViewState()
) {
    override fun onEvent(event: AppointmentScheduleViewEvent) {
        when(event) {
            is AppointmentScheduleViewEvent.DateSelected -> {
                mutableStates.update { viewState ->
                    viewState.copy(selectedDateTime = event.selectedDate)
                }
            }
            is AppointmentScheduleViewEvent.TimeSelected -> {
                mutableStates.update { viewState ->
                    val newSelectableTimes = viewState.selectableTimes.map {
                        // Marks every slot whose item equals the tapped one and clears all others,
                        // so at most one slot is selected unless items repeat.
                        it.copy(isSelected = it.item == event.selectableTime.item)
                    }
                    viewState.copy(selectableTimes = newSelectableTimes)
                }
            }
            AppointmentScheduleViewEvent.ContinueButtonTapped -> {
                // With no selection this is null, and the hour and minute below fall back to 0,
                // giving midnight.
                val selectedTime = states.value.selectableTimes.firstOrNull { it.isSelected }
                val scheduledTime: Calendar = Calendar.getInstance().apply {
                    // Only the hour and minute are replaced; seconds and milliseconds keep the
                    // date's values, so a date at 10:30:15 with a 14:00 slot becomes 14:00:15 on
                    // that day.
                    timeInMillis = states.value.selectedDateTime
                    set(Calendar.HOUR_OF_DAY, (selectedTime?.item as? AppointmentTime)?.hour ?: 0)
                    set(Calendar.MINUTE, (selectedTime?.item as? AppointmentTime)?.minutes ?: 0)
                }
                // Passes a transform that replaces only the desired time of the current
                // appointment.
                updateCurrentAppointmentUseCase { appointment -> appointment.copy(desiredDateTime = scheduledTime.timeInMillis) }
                // Navigation happens only after the appointment update call returns.
                navHostController.navigate("technology.veltenor.appointmentbooking.MSL_SUMMARY_SCREEN")
            }
        }
    }

    init {
        // Move the initial date forward until it lands on a day that isn't disabled
        with(scheduleData.initialDateTime) {
            // This changes the Calendar inside scheduleData itself. The loop stops only if at
            // least one DAY_OF_WEEK value is missing from disabledDays.
            while (scheduleData.disabledDays.contains(get(Calendar.DAY_OF_WEEK))) {
                add(Calendar.DAY_OF_MONTH, 1)
            }
        }
        // The adjusted date becomes both the selected and initial date, and every slot starts
        // unselected.
        mutableStates.update { viewState ->
            viewState.copy(
                selectedDateTime = scheduleData.initialDateTime.timeInMillis,
                initialDateTime = scheduleData.initialDateTime.timeInMillis,
                daysLimit = scheduleData.daysLimit,
                disabledDays = scheduleData.disabledDays,
                selectableTimes = scheduleData.times.map {
                    SelectableTimeWrapper(
                        item = it,
                        label = it.formattedTime
                    )
                }
            )
        }

    }
}

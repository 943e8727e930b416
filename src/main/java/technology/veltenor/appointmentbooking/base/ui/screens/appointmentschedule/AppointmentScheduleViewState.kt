/*
 * Immutable snapshot of the schedule screen. Dates are epoch milliseconds, with -1 meaning not yet
 * set. Disabled days hold weekday numbers.
 */
package technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule

import technology.veltenor.appointmentbooking.base.ui.model.SelectableTimeWrapper
import technology.veltenor.cat.acf.library.mvi.screens.common.MviState

data class AppointmentScheduleViewState(
    val selectedDateTime: Long = -1L,
    val initialDateTime: Long = -1L,
    val daysLimit: Int? = null,
    val disabledDays: List<Int> = emptyList(),
    val selectableTimes: List<SelectableTimeWrapper<*>> = emptyList(),
) : MviState {
    /**
     * Computed on each copy, so continue turns on once any slot is selected.
     */
    val isButtonEnabled = selectableTimes.any { it.isSelected }
}

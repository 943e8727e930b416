/*
 * Defines the three user actions the schedule screen sends to its view model: choosing a date in
 * epoch milliseconds, choosing a time slot, and pressing continue.
 */
package technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule

import technology.veltenor.appointmentbooking.base.ui.model.SelectableTimeWrapper
import technology.veltenor.cat.acf.library.mvi.screens.common.MviEvent

sealed interface AppointmentScheduleViewEvent :
    MviEvent {
    data object ContinueButtonTapped :
        AppointmentScheduleViewEvent
    data class DateSelected(val selectedDate: Long) :
        AppointmentScheduleViewEvent
    /**
     * The view model matches this wrapper to state by its item alone.
     */
    data class TimeSelected(val selectableTime: SelectableTimeWrapper<*>) :
        AppointmentScheduleViewEvent
}

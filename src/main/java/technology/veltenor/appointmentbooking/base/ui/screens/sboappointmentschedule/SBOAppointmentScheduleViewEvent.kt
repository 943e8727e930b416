/*
 * Defines the actions the schedule screen sends to the view model's onEvent: retry the load, pick
 * a day, pick a time, or continue.
 */
package technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule

import technology.veltenor.appointmentbooking.base.ui.model.SelectableDay
import technology.veltenor.appointmentbooking.base.ui.model.SelectableTimeWrapper
import technology.veltenor.cat.acf.library.mvi.screens.common.MviEvent

sealed interface SBOAppointmentScheduleViewEvent : MviEvent {
    data object TryAgainButtonTapped : SBOAppointmentScheduleViewEvent
    data class DaySelected(val selectableDay: SelectableDay) : SBOAppointmentScheduleViewEvent
    /**
     * Carries the whole wrapper, because the view model matches the chosen time by its item, not
     * by its label.
     */
    data class TimeSelected(val selectableTime: SelectableTimeWrapper<*>) : SBOAppointmentScheduleViewEvent
    data object ContinueButtonTapped : SBOAppointmentScheduleViewEvent
}

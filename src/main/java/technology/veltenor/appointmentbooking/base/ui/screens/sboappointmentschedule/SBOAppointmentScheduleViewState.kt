/*
 * Holds what the schedule screen shows. The view model replaces it with a copy on every change.
 */
package technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule

import technology.veltenor.appointmentbooking.base.ui.model.SelectableDay
import technology.veltenor.appointmentbooking.base.ui.model.SelectableTimeWrapper
import technology.veltenor.cat.acf.library.mvi.screens.common.MviState

data class SBOAppointmentScheduleViewState(
    val isLoading: Boolean = false,
    val selectableDays: List<SelectableDay> = listOf(),
    val selectableTimes: List<SelectableTimeWrapper<*>> = listOf(),
    val errorTimeStamp: String? = null,
) : MviState{

    /**
     * True when either list is empty. This includes the first load before any data arrives, and a
     * failure when no earlier data exists.
     */
    val showError: Boolean
        get() = selectableDays.isEmpty() || selectableTimes.isEmpty()

    fun isButtonEnabled(): Boolean {
        return selectableTimes.any { it.isSelected }
    }

}

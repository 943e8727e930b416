/*
 * Describes a booking schedule: its start moment, a day limit, the disabled days and the offered
 * time slots, which default to defaultTimes.
 */
package technology.veltenor.appointmentbooking.base.ui.model

import java.util.Calendar

data class ScheduleData(
    val initialDateTime: Calendar,
    val daysLimit: Int,
    val disabledDays: List<Int>,
    val times: List<AppointmentTime> = defaultTimes
) {

    companion object {
        /**
         * Built on first access, starting seven days before that moment, with a day limit of 0 and
         * no disabled days; the Calendar is a single shared mutable instance.
         */
        val defaultScheduleData: ScheduleData by lazy {
            val calendar: Calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, -7)
            return@lazy ScheduleData(
                initialDateTime = calendar,
                daysLimit = 0,
                disabledDays = listOf()
            )
        }
    }
}

/*
 * Limits a Material 3 date picker to days from the initial day up to, but not including, the limit
 * day, and excludes any listed weekdays. Both bounds are built once at construction as local
 * Calendars. Each date from the picker is then rebuilt at local 23:59:59 and compared against
 * them.
 */
package technology.veltenor.appointmentbooking.base.ui.screens.tools

import androidx.compose.material3.SelectableDates
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Allow dates ranging from initial date up to the amount of days plus initial date.
 */
class AppointmentSelectableDates(
    initialDateTime: Long,
    daysLimit: Int? = null,
    private val disabledDays: List<Int> = listOf()
) : SelectableDates {

    private val initialDay: Calendar = Calendar.getInstance().apply {
        time = Date(initialDateTime)
    }

    /**
     * This keeps the start's time of day and moves it daysLimit days ahead. A null daysLimit
     * leaves no upper bound.
     */
    private val limitDay: Calendar? = daysLimit?.let {
        Calendar.getInstance().apply {
            time = Date(initialDateTime)
            add(Calendar.DAY_OF_MONTH, daysLimit)
        }
    }

    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        val dateStart = initialDay

        val utcDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            time = Date(utcTimeMillis)
        }
        // This copies the UTC year, month and day into the local zone at 23:59:59, so the start
        // day itself passes but the limit day does not. For example, a start of the 5th at 10:00
        // with daysLimit 3 allows the 5th to the 7th.
        val selectedDate = Calendar.getInstance().apply {
            set(
                utcDate.get(Calendar.YEAR),
                utcDate.get(Calendar.MONTH),
                utcDate.get(Calendar.DAY_OF_MONTH),
                23,
                59,
                59
            )
        }

        val dateGreater = selectedDate.after(dateStart)
        val dateSamller = limitDay?.let { selectedDate.before(it) } ?: true

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so disabledDays must use these
        // values.
        val dayOfWeek = selectedDate.get(Calendar.DAY_OF_WEEK)
        val isSelectableDay = !disabledDays.contains(dayOfWeek)

        return (dateGreater && dateSamller && isSelectableDay)
    }

    /**
     * Both year bounds are inclusive, and there is no upper bound when daysLimit is null.
     */
    override fun isSelectableYear(year: Int): Boolean {
        val beforeStart = year >= initialDay.get(Calendar.YEAR)
        val beforeEnd = limitDay?.let { year <= it.get(Calendar.YEAR) } ?: true

        return beforeStart && beforeEnd
    }
}

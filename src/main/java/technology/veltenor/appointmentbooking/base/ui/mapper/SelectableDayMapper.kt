/*
 * Turns a capacity day string into a SelectableDay. It parses the string with the yyyy-MM-dd
 * pattern into a Calendar, then reads the short locale-specific month and weekday names and the
 * day of month from it.
 */
package technology.veltenor.appointmentbooking.base.ui.mapper

import java.util.Calendar
import java.util.Date
import java.util.Locale
import technology.veltenor.appointmentbooking.base.common.toDate
import technology.veltenor.appointmentbooking.base.domain.model.CapacityDay
import technology.veltenor.appointmentbooking.base.ui.extensions.capitalizeFirstChar
import technology.veltenor.appointmentbooking.base.ui.model.SelectableDay

fun CapacityDay.toSelectableDay(locale: Locale): SelectableDay {
    val calendar: Calendar = Calendar.getInstance()
    // When toDate yields null, the current date is used, while the returned day still carries the
    // unparsed string.
    calendar.time = this.day.toDate("yyyy-MM-dd", locale) ?: Date()
    // getDisplayName can return null, and capitalizeFirstChar turns that into an empty label.
    val monthLabel =
        calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, locale)
            .capitalizeFirstChar()
    val dayOfWeekLabel = calendar.getDisplayName(
        Calendar.DAY_OF_WEEK,
        Calendar.SHORT,
        locale
    ).capitalizeFirstChar()
    // The original day string passes through unchanged, and the day of month is not zero-padded,
    // so the fifth becomes 5.
    return SelectableDay(
        day,
        monthLabel,
        calendar.get(Calendar.DAY_OF_MONTH).toString(),
        dayOfWeekLabel
    )
}

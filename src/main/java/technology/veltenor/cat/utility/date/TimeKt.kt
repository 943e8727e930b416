package technology.veltenor.cat.utility.date

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import technology.veltenor.cat.utility.extensions.set

/**
 * Formats [this] with [TimeFormatting.hourMinute].
 *
 * @param timeZone The time zone configuration to use.
 * @return Returns the formatted string.
 */
@Deprecated("Time deprecated")
fun Time.hourMinuteFormat(timeZone: TimeZone = TimeZone.getDefault()): String {
    return TimeFormatting.hourMinute.format(this, timeZone)
}

/**
 * Formats [this] with [TimeFormatting.hourMinuteSecond].
 *
 * @param timeZone The time zone configuration to use.
 * @return Returns the formatted string.
 */
@Deprecated("Time deprecated")
fun Time.hourMinuteSecondFormat(timeZone: TimeZone = TimeZone.getDefault()): String {
    return TimeFormatting.hourMinuteSecond.format(this, timeZone)
}

/**
 * Formats [this] with [TimeFormatting.amPmHourMinute].
 *
 * @param timeZone The time zone configuration to use.
 * @return Returns the formatted string.
 */
@Deprecated("Time deprecated")
fun Time.amPmHourMinuteFormat(timeZone: TimeZone = TimeZone.getDefault()): String {
    return TimeFormatting.amPmHourMinute.format(this, timeZone)
}

/**
 * Formats [this] with [TimeFormatting.amPmHourMinuteSecond].
 *
 * @param timeZone The time zone configuration to use.
 * @return Returns the formatted string.
 */
@Deprecated("Time deprecated")
fun Time.amPmHourMinuteSecondFormat(timeZone: TimeZone = TimeZone.getDefault()): String {
    return TimeFormatting.amPmHourMinuteSecond.format(this, timeZone)
}

/**
 * Creates a [Date] object from [this].
 *
 * @param date The datestamp to use.
 * @return The new date instance.
 */
@Deprecated("Time deprecated")
fun Time.date(date: Date = Date()): Date {
    // Only the time-of-day fields are replaced, in this time's zone. Year, month and day come from
    // date as seen in that zone. Milliseconds are cleared so equal times give equal instants.
    val calendar = Calendar.getInstance(this.timeZone)
    calendar.time = date
    calendar.set(Calendar.HOUR_OF_DAY, this.hour)
    calendar.set(Calendar.MINUTE, this.minute)
    calendar.set(Calendar.SECOND, this.second)
    calendar.set(Calendar.MILLISECOND, 0)

    return calendar.time
}

/**
 * Creates a [Date] object from [this].
 *
 * @param year The year to use.
 * @param month The month to use.
 * @param day The day to use.
 * @return The new date instance.
 */
@Deprecated("Time deprecated")
fun Time.date(year: Int, month: Int, day: Int): Date {
    val calendar = Calendar.getInstance(this.timeZone)
    // Unlike the other overload, the day is given explicitly, so the result does not depend on
    // when this is called.
    calendar.set(
        year, month, day,
        this.hour, this.minute, this.second, 0
    )

    return calendar.time
}

/*
 * Turns dates, times, weekdays and ranges of them into display strings that follow the user's
 * locale and clock style. The locale and the 24-hour preference are lambdas read on every call, so
 * a settings change takes effect without rebuilding the formatter. ISO offset strings are parsed,
 * logged on failure and passed to the OffsetDateTime overload. That overload converts through
 * inLocalTime and then shares the same hour-minute path as LocalDateTime input.
 */
package technology.veltenor.cat.navigation.ui.core.utils.formatters

import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.utility.error.underlyingThrowable
import technology.veltenor.cat.utility.extensions.format
import technology.veltenor.cat.utility.extensions.inLocalTime
import technology.veltenor.cat.utility.result.errorOrNull
import technology.veltenor.cat.utility.result.resultOrNull
import technology.veltenor.cat.utility.time.LocalTimeFormat
import technology.veltenor.cat.utility.time.OffsetDateTimeFormat
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

class DateTimeFormatter(
    private val getUserLocale: () -> Locale,
    private val use24HourFormat: () -> Boolean,
) {

    fun dateTimeToDisplayDateFormat(localDateTime: LocalDateTime): String {
        // The pattern gives the short weekday, the day number and the short month, e.g. "Mon 3
        // Jun" in an English locale.
        val formatter = java.time.format.DateTimeFormatter.ofPattern("EEE d MMM", getUserLocale()).withZone(ZoneId.systemDefault())
        return formatter.format(localDateTime)
    }

    /**
     * A null string and an unparseable one both end as an empty string, but only the parse failure
     * is logged.
     */
    fun dateTimeToHourMinuteFormat(isoOffsetDateTimeString: String?): String = isoOffsetDateTimeString?.let {
        val result = OffsetDateTimeFormat.ISO_OFFSET_DATE_TIME.parse(isoOffsetDateTimeString)
        result.errorOrNull?.let { parseError ->
            Logger.e(throwable = parseError.underlyingThrowable) { "Failed to parse OffsetDateTime: $parseError" }
        }
        result.resultOrNull?.let { formattedDate -> dateTimeToHourMinuteFormat(formattedDate) }
    } ?: ""

    /**
     * Only case-insensitive three-letter English abbreviations match, so "Monday" or "lun" return
     * null.
     */
    fun getDayOfWeek(string: String): DayOfWeek? = when (string.lowercase()) {
        "mon" -> DayOfWeek.MONDAY
        "tue" -> DayOfWeek.TUESDAY
        "wed" -> DayOfWeek.WEDNESDAY
        "thu" -> DayOfWeek.THURSDAY
        "fri" -> DayOfWeek.FRIDAY
        "sat" -> DayOfWeek.SATURDAY
        "sun" -> DayOfWeek.SUNDAY
        else -> null
    }

    fun getDayOfWeekDisplayName(dayOfWeek: DayOfWeek) = dayOfWeek.getDisplayName(TextStyle.FULL, getUserLocale())

    /**
     * A null start yields null, not an empty string. A missing or equal end gives a single day
     * name; otherwise the result looks like "Monday - Friday". Standalone forms are used here,
     * unlike getDayOfWeekDisplayName.
     */
    fun inDayRangeFormat(from: DayOfWeek?, to: DayOfWeek?) = from?.let {
        val locale = getUserLocale()
        val localizedFrom = from.getDisplayName(TextStyle.FULL_STANDALONE, locale)
        if (from == to || to == null) {
            localizedFrom
        } else {
            "$localizedFrom - ${to.getDisplayName(TextStyle.FULL_STANDALONE, locale)}"
        }
    }

    fun dateTimeToHourMinuteFormat(isoOffsetDateTime: OffsetDateTime) = inPreferredHourMinuteFormat(isoOffsetDateTime.toOffsetTime().inLocalTime())

    /**
     * Drops the date and uses the time as it is, with no zone conversion.
     */
    fun dateTimeToHourMinuteFormat(localDateTime: LocalDateTime) = inPreferredHourMinuteFormat(localDateTime.toLocalTime())

    fun inPreferredHourMinuteFormat(localTime: LocalTime) = if (use24HourFormat()) {
        localTime.format(LocalTimeFormat.HOUR_MINUTE)
    } else {
        localTime.format(LocalTimeFormat.AM_PM_HOUR_MINUTE)
    }

    fun inTimeRangeFormat(from: LocalTime, to: LocalTime): String {
        return if (use24HourFormat()) {
            "${from.format(LocalTimeFormat.HOUR_MINUTE)} - ${to.format(LocalTimeFormat.HOUR_MINUTE)}"
        } else {
            "${from.format(LocalTimeFormat.AM_PM_HOUR_MINUTE)} - ${to.format(LocalTimeFormat.AM_PM_HOUR_MINUTE)}"
        }
    }
}

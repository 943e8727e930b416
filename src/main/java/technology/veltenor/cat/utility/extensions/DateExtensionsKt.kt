/*
 * Extension helpers for java.util.Date that build a Calendar in a given zone, derive midnight,
 * same-day checks and time offsets, format through the DateFormatting presets and convert to
 * java.time types. Calendar-based members go through calendar() with the system default zone, so
 * their day boundaries depend on that zone. Each formatter passes its zone to a DateFormatting
 * preset: ISO 8601 and RFC 3339 default to GMT, utc variants to utcTimeZone, and the rest to the
 * system zone.
 */
package technology.veltenor.cat.utility.extensions

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import technology.veltenor.cat.utility.date.DateFormatting
import technology.veltenor.cat.utility.date.Time

/**
 * Fields come from a calendar in the system default zone, so HOUR_OF_DAY is 0–23 local time,
 * milliseconds are dropped and that zone travels with the result.
 */
@Deprecated("Time is deprecated.")
fun Date.asTime(): Time =
    this.calendar().let { calendar ->
        Time(
            hour = calendar.get(Calendar.HOUR_OF_DAY),
            minute = calendar.get(Calendar.MINUTE),
            second = calendar.get(Calendar.SECOND),
            timeZone = calendar.timeZone
        )
    }

@Deprecated("Use Java 8 Time API instead.")
fun Date.calendar(timeZone: TimeZone = TimeZone.getDefault()): Calendar {
    // A fresh calendar gets the requested zone and then this instant, so field reads such as
    // HOUR_OF_DAY or DAY_OF_YEAR are in that zone.
    val calendar = Calendar.getInstance()
    calendar.timeZone = timeZone
    calendar.time = this
    return calendar
}

@Deprecated("DateFormatting is deprecated")
fun Date.dateFormat(
    timeZone: TimeZone = TimeZone.getDefault()
): String {
    return DateFormatting.date.format(this, timeZone)
}

@Deprecated("DateFormatting is deprecated")
fun Date.dateTimeFormat(
    timeZone: TimeZone = TimeZone.getDefault()
): String {
    return DateFormatting.dateTime.format(this, timeZone)
}

@Deprecated("DateFormatting is deprecated")
fun Date.dateTimeSecondsFormat(
    timeZone: TimeZone = TimeZone.getDefault()
): String {
    return DateFormatting.dateTimeSeconds.format(this, timeZone)
}

@Deprecated("Use Java 8 Time API instead.")
val Date.midnight: Date
    get() {
        // Works in the system default zone: 14:35:20.123 local becomes 00:00:00.000 on the same
        // local day, not UTC midnight.
        val dateCal: Calendar = this.calendar()
        dateCal[Calendar.HOUR_OF_DAY] = 0
        dateCal[Calendar.MINUTE] = 0
        dateCal[Calendar.SECOND] = 0
        dateCal[Calendar.MILLISECOND] = 0
        return dateCal.time
    }

@Deprecated("Use Java 8 Time API instead.")
fun Date.isSameDay(otherDate: Date): Boolean {
    val thisCalendar = this.calendar()
    val otherCalendar = otherDate.calendar()

    // ERA keeps years of opposite eras apart, and DAY_OF_YEAR ties the check to calendar days, so
    // 23:59 and 00:01 the next day give false although only two minutes apart.
    return (thisCalendar[Calendar.ERA] == otherCalendar[Calendar.ERA]
            && thisCalendar[Calendar.YEAR] == otherCalendar[Calendar.YEAR]
            && thisCalendar[Calendar.DAY_OF_YEAR] == otherCalendar[Calendar.DAY_OF_YEAR])
}

@Deprecated("Use Java 8 Time API instead.")
val Date.isToday: Boolean
    get() = isSameDay(Date())

@Deprecated("Use Java 8 Time API instead.")
val Date.isTomorrow: Boolean
    get() =
        isSameDay(
            Date()
                .calendar()
                .let {
                    // Calendar.add carries into larger fields, so Dec 31 plus one day becomes Jan
                    // 1 of the next year.
                    it.add(Calendar.DAY_OF_YEAR, 1)
                    it.time
                }
        )

@Deprecated("Use Java 8 Time API instead.")
val Date.isYesterday: Boolean
    get() =
        isSameDay(
            Date()
                .calendar()
                .let {
                    it.add(Calendar.DAY_OF_YEAR, -1)
                    it.time
                }
        )

/**
 * ISO 8601 and RFC 3339 output defaults to GMT rather than the system zone, so the same Date
 * formats alike on any machine.
 */
@Deprecated("DateFormatting is deprecated")
fun Date.iso8601CommaMillisFormat(
    timeZone: TimeZone = DateFormatting.gmtTimeZone
): String {
    return DateFormatting.iso8601CommaMillis.format(this, timeZone)
}

@Deprecated("DateFormatting is deprecated")
fun Date.iso8601Format(timeZone: TimeZone = DateFormatting.gmtTimeZone): String {
    return DateFormatting.iso8601.format(this, timeZone)
}

@Deprecated("DateFormatting is deprecated")
fun Date.millisFormat(
    timeZone: TimeZone = TimeZone.getDefault()
): String {
    return DateFormatting.millis.format(this, timeZone)
}

@Deprecated("DateFormatting is deprecated")
fun Date.rfc3339ColonOffsetFormat(timeZone: TimeZone = DateFormatting.gmtTimeZone): String {
    return DateFormatting.rfc3339ColonOffset.format(this, timeZone)
}

@Deprecated("DateFormatting is deprecated")
fun Date.rfc3339CommaMillisFormat(timeZone: TimeZone = DateFormatting.gmtTimeZone): String {
    return DateFormatting.rfc3339CommaMillis.format(this, timeZone)
}

@Deprecated("DateFormatting is deprecated")
fun Date.rfc3339Format(timeZone: TimeZone = DateFormatting.gmtTimeZone): String {
    return DateFormatting.rfc3339.format(this, timeZone)
}

@Deprecated("DateFormatting is deprecated")
fun Date.rfc3339MillisColonOffsetFormat(timeZone: TimeZone = DateFormatting.gmtTimeZone): String {
    return DateFormatting.rfc3339MillisColonOffset.format(this, timeZone)
}

@Deprecated("DateFormatting is deprecated")
fun Date.rfc3339MillisFormat(timeZone: TimeZone = DateFormatting.gmtTimeZone): String {
    return DateFormatting.rfc3339Millis.format(this, timeZone)
}

@Deprecated("DateFormatting is deprecated")
fun Date.shortDateFormat(timeZone: TimeZone = TimeZone.getDefault()): String {
    return DateFormatting.shortDate.format(this, timeZone)
}

@Deprecated("DateFormatting is deprecated")
fun Date.shortDateTimeFormat(timeZone: TimeZone = TimeZone.getDefault()): String {
    return DateFormatting.shortDateTime.format(this, timeZone)
}

@Deprecated("DateFormatting is deprecated")
fun Date.shortDateTimeSeconds(timeZone: TimeZone = TimeZone.getDefault()): String {
    return DateFormatting.shortDateTimeSeconds.format(this, timeZone)
}

/**
 * Uses the system default zone at call time with no parameter, so the same Date can map to a
 * different local date on another machine.
 */
fun Date.toLocalDate(): LocalDate =
    this.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

fun Date.toLocalDateTime(): LocalDateTime =
    this.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()

/**
 * The offset is the one the zone's rules give for this instant, so a zone with daylight saving
 * yields different offsets in summer and winter.
 */
fun Date.toOffsetDateTime(zoneId: ZoneId = ZoneId.systemDefault()): OffsetDateTime =
    OffsetDateTime.ofInstant(this.toInstant(), zoneId)

fun Date.toZonedDateTime(zoneId: ZoneId = ZoneId.systemDefault()): ZonedDateTime =
    ZonedDateTime.ofInstant(this.toInstant(), zoneId)

@Deprecated("DateFormatting is deprecated")
fun Date.unixTimestampFormat(timeZone: TimeZone = TimeZone.getDefault()): String {
    return DateFormatting.unixTimestamp.format(this, timeZone)
}

/**
 * UTC presets default to utcTimeZone instead of the system zone.
 */
@Deprecated("DateFormatting is deprecated")
fun Date.utcFormat(timeZone: TimeZone = DateFormatting.utcTimeZone): String {
    return DateFormatting.utc.format(this, timeZone)
}

@Deprecated("DateFormatting is deprecated")
fun Date.utcWithoutSecondsFormat(timeZone: TimeZone = DateFormatting.utcTimeZone): String {
    return DateFormatting.utcWithoutSeconds.format(this, timeZone)
}

/**
 * The offset is converted to milliseconds and added: 2 with TimeUnit.HOURS adds 7,200,000 ms, and
 * a negative offset moves the date back.
 */
@Deprecated("Use Java 8 Time API instead.")
fun Date.withOffset(offset: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS) =
    Date(this.time + timeUnit.toMillis(offset))

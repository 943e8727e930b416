package technology.veltenor.cat.utility.extensions

import java.time.LocalTime
import technology.veltenor.cat.utility.time.LocalTimeFormat

/**
 * Formats this instance according to the supplied [LocalTimeFormat].
 */
fun LocalTime.format(format: LocalTimeFormat) = format.format(this)

/**
 * Formats this [LocalTime] into a String in [LocalTimeFormat.AM_PM_HOUR_MINUTE] format.
 */
fun LocalTime.inAmPmHourMinuteFormat() = format(LocalTimeFormat.AM_PM_HOUR_MINUTE)

/**
 * Formats this [LocalTime] into a String in [LocalTimeFormat.AM_PM_HOUR_MINUTE_SECOND] format.
 */
fun LocalTime.inAmPmHourMinuteSecondFormat() =
    format(LocalTimeFormat.AM_PM_HOUR_MINUTE_SECOND)

/**
 * Formats this [LocalTime] into a String in [LocalTimeFormat.HOUR_MINUTE] format.
 */
fun LocalTime.inHourMinuteFormat() = format(LocalTimeFormat.HOUR_MINUTE)

/**
 * Formats this [LocalTime] into a String in [LocalTimeFormat.HOUR_MINUTE_SECOND] format.
 */
fun LocalTime.inHourMinuteSecondFormat() = format(LocalTimeFormat.HOUR_MINUTE_SECOND)

/**
 * Formats this [LocalTime] into a String in [LocalTimeFormat.ISO_LOCAL_TIME] format.
 */
fun LocalTime.inIsoLocalTimeFormat() = format(LocalTimeFormat.ISO_LOCAL_TIME)

/**
 * Formats this [LocalTime] into a String in [LocalTimeFormat.ISO_TIME] format.
 */
fun LocalTime.inIsoTimeFormat() = format(LocalTimeFormat.ISO_TIME)

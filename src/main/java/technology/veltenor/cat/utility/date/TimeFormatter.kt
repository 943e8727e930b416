package technology.veltenor.cat.utility.date

import java.util.TimeZone

import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.extensions.MODULE_NAME
import technology.veltenor.cat.utility.extensions.calendar
import technology.veltenor.cat.utility.extensions.theTime
import technology.veltenor.cat.utility.extensions.w
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * A formatter to help with common time translations.
 *
 *
 * The output format setting defines how strings will look as result of formatting.
 *  And the input format defines what strings look like to be accepted as parsable.
 */
@Deprecated("Time is deprecated. Please use LocaleTimeFormat or OffsetTimeFormat instead.")
abstract class TimeFormatter {

    /**
     * The time string format.
     */
    abstract val format: String

    /**
     * Formats a [Time] object into its string representation.
     *
     * @param timeZone The time zone configuration to use.
     * @return Returns the formatted string.
     */
    open fun format(time: Time, timeZone: TimeZone = TimeZone.getDefault()): String {
        // The time is placed on today's date in its own zone, then printed in timeZone, so 10:00
        // UTC prints as 12:00 for a zone two hours ahead that day.
        return simpleDateFormatter(format, timeZone).format(time.date())
    }

    /**
     * Tries to parse a [Time] object from a string representation.
     *
     * @param timeZone The time zone configuration to use.
     * @return Returns the parsed time object. A failure if parsing is not possible.
     */
    open fun parse(timeString: String, timeZone: TimeZone = TimeZone.getDefault()): Result<Time, FormatError> {
        // Exceptions become a Failure carrying the pattern. A null at any step falls through to
        // the elvis below and becomes a Failure naming the input.
        return try {
            val timeString1 = simpleDateFormatter(format, timeZone).parse(timeString)
            if (timeString1 != null) {
                val theCalendar = timeString1.calendar(timeZone)
                if (theCalendar != null) {
                    val theTime = theCalendar.theTime
                    if (theTime != null) {
                        Success<Time, FormatError>(theTime)
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } catch (exception: Exception) {
            Failure(FormatError(format, exception))
        } ?: Failure(FormatError(format, IllegalStateException("$timeString could not be parsed.")))
    }

    /**
     * Tries to parse a [Time] object from a string representation.
     *
     * @param timeZone The time zone configuration to use.
     * @return Returns the parsed time object. null if parsing is not possible.
     */
    open fun parseOrNull(timeString: String?, timeZone: TimeZone = TimeZone.getDefault()): Time? {
        // Null and empty input return null without parsing or logging. Only a failed parse of a
        // non-empty string is logged as a warning.
        if (timeString.isNullOrEmpty()) {
            return null
        }

        when (val result = parse(timeString, timeZone)) {
            is Success -> {
                return result.result
            }
            is Failure -> {
                L.w(MODULE_NAME, result) {
                    timeString
                }
            }
        }
        return null
    }

    /**
     * An error during data conversion.
     */
    data class FormatError(val expectedFormat: String, val exception: Exception) : SDKError
}

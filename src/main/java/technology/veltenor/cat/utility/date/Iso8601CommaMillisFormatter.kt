package technology.veltenor.cat.utility.date

import java.util.Date
import java.util.TimeZone

import technology.veltenor.cat.utility.extensions.calendar
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * Formatter for the ISO 8601 date string
 * format 'yyyy-MM-dd'T'HH:mm:ss,SSS'Z''.
 */
class Iso8601CommaMillisFormatter : DateFormatter() {

    /**
     * The quoted 'Z' is a literal letter, not an offset, so the zone comes from defaultTimeZone.
     */
    private val pattern = "yyyy-MM-dd'T'HH:mm:ss,SSS'Z'"

    override val inputFormat: String
        get() = pattern

    override val outputFormat: String
        get() = pattern

    override val defaultTimeZone: TimeZone
        get() = DateFormatting.gmtTimeZone

    /**
     * @param dateString a [String] containing a date.
     * @param timeZone a [TimeZone] in which to represent the output.
     * @return [Success] containing a [Date] set to [timeZone]
     * or a [Failure] containing a [FormatError].
     */
    override fun parse(dateString: String, timeZone: TimeZone): Result<Date, FormatError> {
        // Milliseconds after the comma are passed through normalizeMillis before parsing.
        val millisNormalizedDateString = dateString.normalizeMillis(",")
        // Always parsed in GMT to match the literal 'Z'; the timeZone argument only sets the zone
        // of the returned calendar.
        return when (val result = super.parse(millisNormalizedDateString, defaultTimeZone)) {
            is Success -> Success(result.result.calendar(timeZone).time)
            is Failure -> result
        }
    }

    /**
     * @param dateString a [String] containing a date.
     * @param timeZone a [TimeZone] in which to represent the output.
     * @return A [Date] set to [timeZone] or null.
     */
    override fun parseOrNull(dateString: String?, timeZone: TimeZone): Date? =
        super.parseOrNull(dateString?.let { it.normalizeMillis(",") }, defaultTimeZone)?.let { date ->
            date.calendar(timeZone)?.time
        }

}

/*
 * Converts between Date and a decimal count of whole seconds since the Unix epoch. It overrides
 * format, parse and parseOrNull with millisecond arithmetic instead of a date pattern, and its
 * default zone is UTC.
 */
package technology.veltenor.cat.utility.date

import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import technology.veltenor.cat.utility.extensions.calendar
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * A date formatter that uses the 'unix timestamp' notation.
 */
class UnixTimestampDateFormatter : DateFormatter() {

    private val inputPattern = "\\d"
    private val outputPattern = "\\d"
    private val utcTimeZone = DateFormatting.utcTimeZone

    override fun format(date: Date, timeZone: TimeZone): String {
        // TimeUnit truncates, so 1700000000999 ms formats as "1700000000".
        return (TimeUnit.MILLISECONDS.toSeconds(date.calendar(timeZone).timeInMillis)).toString()
    }

    override val defaultTimeZone: TimeZone
        get() = utcTimeZone

    override val inputFormat: String
        get() = inputPattern

    override val outputFormat: String
        get() = outputPattern

    override fun parse(dateString: String, timeZone: TimeZone): Result<Date, FormatError> {
        return try {
            // Non-numeric text such as "12.5" makes toLong throw, which becomes a Failure carrying
            // inputFormat.
            Success<Date, FormatError>(
                TimeUnit.SECONDS.toMillis(dateString.toLong()).calendar(timeZone).time
            )
        } catch (exception: Exception) {
            Failure(FormatError(inputFormat, exception))
        }
    }

    /**
     * Null or non-numeric input yields null with no error or log entry.
     */
    override fun parseOrNull(dateString: String?, timeZone: TimeZone): Date? {
        return dateString?.toLongOrNull()?.let { TimeUnit.SECONDS.toMillis(it).calendar(timeZone).time }
    }
}

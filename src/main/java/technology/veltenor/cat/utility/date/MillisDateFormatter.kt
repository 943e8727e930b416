/*
 * Converts dates to and from decimal epoch-millisecond strings, overriding format, parse and
 * parseOrNull to go through Long values without calling the superclass versions; inputFormat is
 * still put into each FormatError.
 */
package technology.veltenor.cat.utility.date

import java.util.Date
import java.util.TimeZone

import technology.veltenor.cat.utility.extensions.calendar
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

class MillisDateFormatter : DateFormatter() {

    private val inputPattern = "\\d"
    private val outputPattern = "\\d"

    override val inputFormat: String
        get() = inputPattern

    override val outputFormat: String
        get() = outputPattern

    override val defaultTimeZone: TimeZone
        get() = timeZone

    private val timeZone: TimeZone = DateFormatting.utcTimeZone

    override fun format(date: Date, timeZone: TimeZone): String {
        val calendar = date.calendar(timeZone)
        // Emits the calendar's milliseconds as plain digits, e.g. 1000 for one second after the
        // epoch.
        return calendar.timeInMillis.toString()
    }

    override fun parse(
        dateString: String,
        timeZone: TimeZone
    ): Result<Date, FormatError> {
        return try {
            // Non-numeric, empty or out-of-range input makes toLong throw, which the catch below
            // turns into a Failure.
            val calendar = dateString.toLong().calendar(timeZone)
            return Success(calendar.time)
        } catch (exception: Exception) {
            Failure(FormatError(inputFormat, exception))
        }
    }

    /**
     * Same conversion, but null or unparsable input yields null without throwing.
     */
    override fun parseOrNull(dateString: String?, timeZone: TimeZone): Date? =
        dateString
            ?.toLongOrNull()
            ?.let { it.calendar(timeZone)?.time }

}

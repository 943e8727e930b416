package technology.veltenor.cat.utility.date

import java.util.Date
import java.util.TimeZone

import technology.veltenor.cat.utility.extensions.calendar
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * A formatting class handling RFC 3339 time variant with milliseconds separated by a comma instead
 * of a period.
 */
class Rfc3339CommaMillisFormatter : DateFormatter() {

    /**
     * X on input accepts Z, +01, +0100 or +01:00; Z on output always writes four digits, e.g.
     * +0000 for GMT.
     */
    private val inputPattern = "yyyy-MM-dd'T'HH:mm:ss,SSSX"
    private val outputPattern = "yyyy-MM-dd'T'HH:mm:ss,SSSZ"

    override val inputFormat: String
        get() = inputPattern

    override val outputFormat: String
        get() = outputPattern

    /**
     * GMT is only the zone used while parsing; the result is then moved to the caller's timeZone.
     */
    override val defaultTimeZone: TimeZone
        get() = DateFormatting.gmtTimeZone

    /**
     * Parses a given date string.
     * @param dateString the date string to parse
     * @param timeZone a [TimeZone] in which to represent the output.
     * @return A [Success] containing a [Date] or a [Failure]
     * containing a [FormatError].
     */
    override fun parse(
        dateString: String,
        timeZone: TimeZone
    ): Result<Date, FormatError> =
        when (val result = super.parse(dateString.normalizeMillis(","), defaultTimeZone)) {
            is Success -> Success(result.result.calendar(timeZone).time)
            is Failure -> result
        }


    /**
     * Parses a given date string.
     * @param dateString the date string to parse
     * @param timeZone a [TimeZone] in which to represent the output.
     * @return A [Date] representing the result or null
     */
    override fun parseOrNull(
        dateString: String?,
        timeZone: TimeZone
    ): Date? =
        super
            .parseOrNull(dateString?.let { it.normalizeMillis(",") }, defaultTimeZone)
            ?.let { date -> date.calendar(timeZone)?.time }

}

/*
 * Reads and writes a fixed pattern that ends in a literal Z. Parsing always reads the text in UTC,
 * then re-expresses the instant through a calendar in the caller's zone.
 */
package technology.veltenor.cat.utility.date

import java.util.Date
import java.util.TimeZone

import technology.veltenor.cat.utility.extensions.calendar
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * A date formatter that uses the 'yyyy-MM-dd'T'HH:mm:ss'Z'' notation.
 */
class UtcDateFormatter : DateFormatter() {

    override val defaultTimeZone: TimeZone
        get() = DateFormatting.utcTimeZone

    private val pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override val inputFormat: String
        get() = pattern

    override val outputFormat: String
        get() = pattern

    override fun parse(dateString: String, timeZone: TimeZone): Result<Date, FormatError> {
        // The quoted Z carries no offset, so the caller's zone is not used for reading; reading
        // "2020-01-01T00:00:00Z" in UTC+1 would instead give 23:00 UTC on the previous day.
        return when (val result = super.parse(dateString, defaultTimeZone)) {
            is Success -> Success(result.result.calendar(timeZone).time)
            is Failure -> result
        }
    }

    override fun parseOrNull(dateString: String?, timeZone: TimeZone): Date? {
        return super.parseOrNull(dateString, defaultTimeZone)?.calendar(timeZone)?.time
    }
}

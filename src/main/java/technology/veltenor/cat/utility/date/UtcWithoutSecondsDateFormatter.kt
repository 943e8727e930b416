/*
 * Parses and formats date strings at minute precision with a literal Z suffix. Input text is
 * always read as UTC, whatever zone the caller passes. The caller's zone is applied only
 * afterwards, through the calendar extension on the parsed Date.
 */
package technology.veltenor.cat.utility.date

import java.util.Date
import java.util.TimeZone

import technology.veltenor.cat.utility.extensions.calendar
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * Deals with date formats containing nothing beyond minutes.
 */
class UtcWithoutSecondsDateFormatter : DateFormatter() {
    private val pattern = "yyyy-MM-dd'T'HH:mm'Z'"

    override val defaultTimeZone
        get() = DateFormatting.utcTimeZone

    override val inputFormat
        get() = pattern

    override val outputFormat
        get() = inputFormat

    /**
     * The timeZone argument never reaches the parse itself, because defaultTimeZone is passed up
     * instead. A Failure is returned unchanged.
     */
    override fun parse(dateString: String, timeZone: TimeZone): Result<Date, FormatError> =
        when (val result = super.parse(dateString, defaultTimeZone)) {
            is Success -> Success(result.result.calendar(timeZone).time)
            is Failure -> result
        }

    /**
     * Null input and parse failures both end up as null through the safe-call chain.
     */
    override fun parseOrNull(dateString: String?, timeZone: TimeZone): Date? =
        super.parseOrNull(dateString, defaultTimeZone)?.calendar(timeZone)?.time
}

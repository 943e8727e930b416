/*
 * Base for the legacy date formatters: a subclass supplies a default time zone plus input and
 * output patterns, and each call builds a new SimpleDateFormat through simpleDateFormatter. All
 * parsing passes through parseInternal, which turns every outcome, thrown or not, into a Result.
 * parseOrNullInternal sits on top of it, maps empty input to null, and logs failures as warnings
 * before returning null.
 */
package technology.veltenor.cat.utility.date

import java.util.Date
import java.util.TimeZone

import technology.veltenor.cat.logger.L
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.extensions.MODULE_NAME
import technology.veltenor.cat.utility.extensions.w
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

@Deprecated("Use InstantFormat, LocalDateFormat, LocalDateTimeFormat or OffsetDateTimeFormat instead.")
abstract class DateFormatter {

    abstract val defaultTimeZone: TimeZone

    abstract val inputFormat: String
    abstract val outputFormat: String

    /** Formats a date as a string using [outputFormat] */
    open fun format(date: Date, timeZone: TimeZone = defaultTimeZone) : String {
        return simpleDateFormatter(outputFormat, timeZone).format(date)
    }

    /** Parses a [dateString] as a date using [inputFormat]. If [timeZone] isn't provided, the default time zone will
     * be used.
     */
    open fun parse(dateString: String, timeZone: TimeZone = defaultTimeZone) : Result<Date, FormatError> {
        return parseInternal(dateString = dateString, timeZone = timeZone)
    }

    /**
     * format defaults to inputFormat, but code in the module can parse with another pattern; the
     * time zone is set on the parser, so a string with no offset is read in that zone.
     */
    internal fun parseInternal (
        format: String = inputFormat,
        dateString: String,
        timeZone: TimeZone = defaultTimeZone
    ) : Result<Date, FormatError> {

        return try {
            val date = simpleDateFormatter(format, timeZone).parse(dateString)
            // A parse failure normally throws ParseException, which is caught below; this branch
            // still turns a null result into a Failure.
            if (date == null) {
                Failure(FormatError(format, IllegalStateException("$dateString could not be parsed.")))
            } else {
                Success(date)
            }
        } catch (e: Exception){
            Failure(FormatError(format, e))
        }
    }

    open fun parseOrNull(dateString: String?, timeZone: TimeZone = defaultTimeZone): Date? {
        return parseOrNullInternal(dateString = dateString, timeZone = timeZone)
    }

    internal fun parseOrNullInternal(
        format: String = inputFormat,
        dateString: String?,
        timeZone: TimeZone = defaultTimeZone
    ) : Date? {
        // Null and "" return null here without reaching the parser, so they log no warning.
        if (dateString.isNullOrEmpty()) return null

        return when (val result = parseInternal(format, dateString, timeZone = timeZone)) {
            is Success -> result.result
            is Failure -> {
                L.w(MODULE_NAME, result) { "Could not parse date: $dateString" }
                null
            }
        }
    }

    data class FormatError(
        val expectedFormat: String,
        val exception: Exception
    ) : SDKError
}

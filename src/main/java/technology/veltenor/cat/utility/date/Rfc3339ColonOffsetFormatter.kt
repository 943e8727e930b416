package technology.veltenor.cat.utility.date

import java.util.Date
import java.util.TimeZone

import technology.veltenor.cat.utility.result.Result

/**
 * A formatting class handling RFC 3339 time with a colon in the zone offset.
 */
class Rfc3339ColonOffsetFormatter : DateFormatter() {

    /**
     * Patterns, zone and parsing come unchanged from rfc3339; only format differs.
     */
    override val inputFormat: String
        get() = DateFormatting.rfc3339.inputFormat

    override val outputFormat: String
        get() = DateFormatting.rfc3339.outputFormat

    override val defaultTimeZone: TimeZone
        get() = DateFormatting.rfc3339.defaultTimeZone

    /**
     * Parses a given date string.
     * @param dateString the date string to parse
     * @param timeZone a [TimeZone] in which to represent the output.
     * @return A [Success][technology.veltenor.cat.utility.result.Success] containing a [Date]
     * or a [Failure][technology.veltenor.cat.utility.result.Failure] containing a [FormatError].
     */
    override fun parse(
        dateString: String,
        timeZone: TimeZone
    ): Result<Date, FormatError> =
        DateFormatting
            .rfc3339
            .parse(dateString, timeZone)

    /**
     * Parses a given date string.
     * @param dateString the date string to parse
     * @param timeZone a [TimeZone] in which to represent the output.
     * @return A [Date] representing the result or null
     */
    override fun parseOrNull(dateString: String?, timeZone: TimeZone): Date? =
        DateFormatting
            .rfc3339
            .parseOrNull(dateString, timeZone)

    // Inserts a colon into the trailing zone offset, e.g. +0100 becomes +01:00.
    override fun format(date: Date, timeZone: TimeZone): String {
        // Expects the delegated output to end in a four-digit offset, so the colon goes before its
        // last two characters.
        val formatted = DateFormatting.rfc3339.format(date, timeZone)
        return StringBuilder(formatted).insert(formatted.length - 2, ":").toString()
    }
}

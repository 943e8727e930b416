package technology.veltenor.cat.utility.time

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale
import technology.veltenor.cat.utility.error.ContextualizedError
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.settingReason
import technology.veltenor.cat.utility.error.withUnderlyingError
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * A text format for a date-time with offset: formats values and parses text back, reporting unparsable text as
 * an [Error].
 */
class OffsetDateTimeFormat(private val formatter: DateTimeFormatter) {

    fun format(offsetDateTime: OffsetDateTime): String = formatter.format(offsetDateTime)

    fun parse(string: String): Result<OffsetDateTime, Error> = try {
        Success(OffsetDateTime.parse(string, formatter))
    } catch (exception: RuntimeException) {
        Failure(
            Error(
                ContextualizedErrorContext.withUnderlyingError(exception)
                    .settingReason("Failed to parse '$string' as OffsetDateTime")
            )
        )
    }

    fun parseOrNull(string: String): OffsetDateTime? = (parse(string) as? Success)?.result

    /** The text could not be parsed in this format. */
    class Error(override val context: ContextualizedErrorContext) : ContextualizedError

    companion object {
        /** For example 2024-03-01T17:05:54+01:00 */
        @JvmField
        val ISO_OFFSET_DATE_TIME: OffsetDateTimeFormat = OffsetDateTimeFormat(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

        /** A date-time with offset and optional zone */
        @JvmField
        val ISO_DATE_TIME: OffsetDateTimeFormat = OffsetDateTimeFormat(DateTimeFormatter.ISO_DATE_TIME)

        /** With milliseconds, e.g. 2024-03-01t17:05:54.123+01:00 */
        @JvmField
        val ISO_8601: OffsetDateTimeFormat = OffsetDateTimeFormat(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US))

        /** Without milliseconds, e.g. 2024-03-01t17:05:54+01:00 */
        @JvmField
        val ISO_8601_NO_MILLIS: OffsetDateTimeFormat = OffsetDateTimeFormat(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US))

        /** For example 2024-03-01T17:05:54+01:00 or ...Z */
        @JvmField
        val RFC_3339: OffsetDateTimeFormat = OffsetDateTimeFormat(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US))

        /** Offset without colon, e.g. 2024-03-01t17:05:54+0100 */
        @JvmField
        val RFC_3339_OFFSET_NO_COLON: OffsetDateTimeFormat = OffsetDateTimeFormat(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXX", Locale.US))

        /** A format from a custom [DateTimeFormatterBuilder] setup. */
        @JvmStatic
        fun build(block: DateTimeFormatterBuilder.() -> Unit): OffsetDateTimeFormat =
            OffsetDateTimeFormat(DateTimeFormatterBuilder().apply(block).toFormatter(Locale.US))
    }
}

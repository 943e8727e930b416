package technology.veltenor.cat.utility.time

import java.time.LocalDateTime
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
 * A text format for a local date-time: formats values and parses text back, reporting unparsable text as
 * an [Error].
 */
class LocalDateTimeFormat(private val formatter: DateTimeFormatter) {

    fun format(localDateTime: LocalDateTime): String = formatter.format(localDateTime)

    fun parse(string: String): Result<LocalDateTime, Error> = try {
        Success(LocalDateTime.parse(string, formatter))
    } catch (exception: RuntimeException) {
        Failure(
            Error(
                ContextualizedErrorContext.withUnderlyingError(exception)
                    .settingReason("Failed to parse '$string' as LocalDateTime")
            )
        )
    }

    fun parseOrNull(string: String): LocalDateTime? = (parse(string) as? Success)?.result

    /** The text could not be parsed in this format. */
    class Error(override val context: ContextualizedErrorContext) : ContextualizedError

    companion object {
        /** For example 2024-03-01T17:05:54 */
        @JvmField
        val ISO_LOCAL_DATE_TIME: LocalDateTimeFormat = LocalDateTimeFormat(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

        /** A date-time with optional offset and zone */
        @JvmField
        val ISO_DATE_TIME: LocalDateTimeFormat = LocalDateTimeFormat(DateTimeFormatter.ISO_DATE_TIME)

        /** For example 2024-03-01T17:05 */
        @JvmField
        val SHORT_DATE_TIME: LocalDateTimeFormat = LocalDateTimeFormat(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm", Locale.US))

        /** For example 2024-03-01T17:05:54 */
        @JvmField
        val SHORT_DATE_TIME_WITH_SECONDS: LocalDateTimeFormat = LocalDateTimeFormat(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US))

        /** A format from a custom [DateTimeFormatterBuilder] setup. */
        @JvmStatic
        fun build(block: DateTimeFormatterBuilder.() -> Unit): LocalDateTimeFormat =
            LocalDateTimeFormat(DateTimeFormatterBuilder().apply(block).toFormatter(Locale.US))
    }
}

package technology.veltenor.cat.utility.time

import java.time.LocalDate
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
 * A text format for a local date: formats values and parses text back, reporting unparsable text as
 * an [Error].
 */
class LocalDateFormat(private val formatter: DateTimeFormatter) {

    fun format(localDate: LocalDate): String = formatter.format(localDate)

    fun parse(string: String): Result<LocalDate, Error> = try {
        Success(LocalDate.parse(string, formatter))
    } catch (exception: RuntimeException) {
        Failure(
            Error(
                ContextualizedErrorContext.withUnderlyingError(exception)
                    .settingReason("Failed to parse '$string' as LocalDate")
            )
        )
    }

    fun parseOrNull(string: String): LocalDate? = (parse(string) as? Success)?.result

    /** The text could not be parsed in this format. */
    class Error(override val context: ContextualizedErrorContext) : ContextualizedError

    companion object {
        /** For example 2024-03-01 */
        @JvmField
        val ISO_LOCAL_DATE: LocalDateFormat = LocalDateFormat(DateTimeFormatter.ISO_LOCAL_DATE)

        /** A local date with an optional offset, e.g. 2024-03-01+01:00 */
        @JvmField
        val ISO_DATE: LocalDateFormat = LocalDateFormat(DateTimeFormatter.ISO_DATE)

        /** A format from a custom [DateTimeFormatterBuilder] setup. */
        @JvmStatic
        fun build(block: DateTimeFormatterBuilder.() -> Unit): LocalDateFormat =
            LocalDateFormat(DateTimeFormatterBuilder().apply(block).toFormatter(Locale.US))
    }
}

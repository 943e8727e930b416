package technology.veltenor.cat.utility.time

import java.time.OffsetTime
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
 * A text format for a time with offset: formats values and parses text back, reporting unparsable text as
 * an [Error].
 */
class OffsetTimeFormat(private val formatter: DateTimeFormatter) {

    fun format(offsetTime: OffsetTime): String = formatter.format(offsetTime)

    fun parse(string: String): Result<OffsetTime, Error> = try {
        Success(OffsetTime.parse(string, formatter))
    } catch (exception: RuntimeException) {
        Failure(
            Error(
                ContextualizedErrorContext.withUnderlyingError(exception)
                    .settingReason("Failed to parse '$string' as OffsetTime")
            )
        )
    }

    fun parseOrNull(string: String): OffsetTime? = (parse(string) as? Success)?.result

    /** The text could not be parsed in this format. */
    class Error(override val context: ContextualizedErrorContext) : ContextualizedError

    companion object {
        /** For example 17:05:54+01:00 */
        @JvmField
        val ISO_OFFSET_TIME: OffsetTimeFormat = OffsetTimeFormat(DateTimeFormatter.ISO_OFFSET_TIME)

        /** A time with offset */
        @JvmField
        val ISO_TIME: OffsetTimeFormat = OffsetTimeFormat(DateTimeFormatter.ISO_TIME)

        /** A format from a custom [DateTimeFormatterBuilder] setup. */
        @JvmStatic
        fun build(block: DateTimeFormatterBuilder.() -> Unit): OffsetTimeFormat =
            OffsetTimeFormat(DateTimeFormatterBuilder().apply(block).toFormatter(Locale.US))
    }
}

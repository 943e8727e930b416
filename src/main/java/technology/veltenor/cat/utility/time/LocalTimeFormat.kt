package technology.veltenor.cat.utility.time

import java.time.LocalTime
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
 * A text format for a local time: formats values and parses text back, reporting unparsable text as
 * an [Error].
 */
class LocalTimeFormat(private val formatter: DateTimeFormatter) {

    fun format(localTime: LocalTime): String = formatter.format(localTime)

    fun parse(string: String): Result<LocalTime, Error> = try {
        Success(LocalTime.parse(string, formatter))
    } catch (exception: RuntimeException) {
        Failure(
            Error(
                ContextualizedErrorContext.withUnderlyingError(exception)
                    .settingReason("Failed to parse '$string' as LocalTime")
            )
        )
    }

    fun parseOrNull(string: String): LocalTime? = (parse(string) as? Success)?.result

    /** The text could not be parsed in this format. */
    class Error(override val context: ContextualizedErrorContext) : ContextualizedError

    companion object {
        /** For example 17:05:54 */
        @JvmField
        val ISO_LOCAL_TIME: LocalTimeFormat = LocalTimeFormat(DateTimeFormatter.ISO_LOCAL_TIME)

        /** A time with an optional offset */
        @JvmField
        val ISO_TIME: LocalTimeFormat = LocalTimeFormat(DateTimeFormatter.ISO_TIME)

        /** 24-hour clock, e.g. 17:05 */
        @JvmField
        val HOUR_MINUTE: LocalTimeFormat = LocalTimeFormat(DateTimeFormatter.ofPattern("HH:mm", Locale.US))

        /** 24-hour clock, e.g. 17:05:54 */
        @JvmField
        val HOUR_MINUTE_SECOND: LocalTimeFormat = LocalTimeFormat(DateTimeFormatter.ofPattern("HH:mm:ss", Locale.US))

        /** 12-hour clock, e.g. 05:05 PM */
        @JvmField
        val AM_PM_HOUR_MINUTE: LocalTimeFormat = LocalTimeFormat(DateTimeFormatter.ofPattern("hh:mm a", Locale.US))

        /** 12-hour clock, e.g. 05:05:54 PM */
        @JvmField
        val AM_PM_HOUR_MINUTE_SECOND: LocalTimeFormat = LocalTimeFormat(DateTimeFormatter.ofPattern("hh:mm:ss a", Locale.US))

        /** A format from a custom [DateTimeFormatterBuilder] setup. */
        @JvmStatic
        fun build(block: DateTimeFormatterBuilder.() -> Unit): LocalTimeFormat =
            LocalTimeFormat(DateTimeFormatterBuilder().apply(block).toFormatter(Locale.US))
    }
}

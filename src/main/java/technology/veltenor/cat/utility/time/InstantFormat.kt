package technology.veltenor.cat.utility.time

import java.time.Instant
import java.time.format.DateTimeFormatter
import technology.veltenor.cat.utility.error.ContextualizedError
import technology.veltenor.cat.utility.error.ContextualizedErrorContext
import technology.veltenor.cat.utility.error.settingReason
import technology.veltenor.cat.utility.error.withUnderlyingError
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * A text format for instants: formats values and parses text back, reporting unparsable text as
 * an [Error].
 */
class InstantFormat private constructor(
    private val formatInstant: (Instant) -> String,
    private val parseInstant: (String) -> Instant,
) {

    fun format(instant: Instant): String = formatInstant(instant)

    fun parse(string: String): Result<Instant, Error> = try {
        Success(parseInstant(string))
    } catch (exception: RuntimeException) {
        Failure(
            Error(
                ContextualizedErrorContext.withUnderlyingError(exception)
                    .settingReason("Failed to parse '$string' as Instant")
            )
        )
    }

    fun parseOrNull(string: String): Instant? = (parse(string) as? Success)?.result

    /** The text could not be parsed in this format. */
    class Error(override val context: ContextualizedErrorContext) : ContextualizedError

    companion object {
        /** Milliseconds since the epoch, e.g. 1709309154123. */
        @JvmField
        val MILLIS: InstantFormat = InstantFormat(
            { it.toEpochMilli().toString() },
            { Instant.ofEpochMilli(it.trim().toLong()) }
        )

        /** Seconds since the epoch (Unix time), e.g. 1709309154. */
        @JvmField
        val UNIX: InstantFormat = InstantFormat(
            { it.epochSecond.toString() },
            { Instant.ofEpochSecond(it.trim().toLong()) }
        )

        /** ISO-8601 in UTC, e.g. 2024-03-01T16:05:54.123Z. */
        @JvmField
        val ISO_INSTANT: InstantFormat = InstantFormat(
            { DateTimeFormatter.ISO_INSTANT.format(it) },
            { Instant.from(DateTimeFormatter.ISO_INSTANT.parse(it)) }
        )
    }
}

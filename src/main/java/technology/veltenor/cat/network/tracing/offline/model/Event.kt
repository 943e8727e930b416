package technology.veltenor.cat.network.tracing.offline.model

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.network.tracing.OpenTelemetryLogLevel
import java.util.UUID

/**
 * Representation of [OpenTelemetry] data.
 */
@Serializable
sealed interface Event {

    /**
     * Doubles as the Room primary key of the stored row, so it must stay unique per event.
     */
    val id: String
    /**
     * Wall-clock time in the device zone with no offset kept, so events recorded under different
     * zones cannot be ordered by it.
     */
    val timestamp: LocalDateTime

    /**
     * Logs signals capture discrete events within your system. You can programatically
     * emit log events at any time.
     *
     * @property message A brief descriptive message of the current event.
     * @property attributes A set of key-value pairs that add contextual information. These pairs help
     * refine and differentiate event data for improved observability.
     */
    @Serializable
    data class Log(
        val message: String,
        val attributes: Map<String, String>,
        val logLevel: OpenTelemetryLogLevel,
        override val timestamp: LocalDateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()),
        override val id: String = UUID.randomUUID().toString(),
    ) : Event
}

package technology.veltenor.cat.network.tracing

import kotlinx.datetime.LocalDateTime

/**
 * A simple interface for New Relic as tracing backend.
 */
interface OpenTelemetry {
    /**
     * Add event to tracing backend.
     *
     * @param message a message
     * @param attributes key value pairs for this event
     * @param logLevel Use INFO level by default
     * @param timestamp only provide the timestamp  if you must not use the current time of the device
     */
    suspend fun addEvent(
        message: String,
        attributes: Map<String, String> = emptyMap(),
        logLevel: OpenTelemetryLogLevel = OpenTelemetryLogLevel.INFO,
        timestamp: LocalDateTime? = null
    )
}

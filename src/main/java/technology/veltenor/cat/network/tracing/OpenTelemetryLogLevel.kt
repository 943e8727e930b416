package technology.veltenor.cat.network.tracing

import kotlinx.serialization.Serializable

/** Severity of a telemetry event; sent as its name in the "level" attribute. */
@Serializable
enum class OpenTelemetryLogLevel {
    INFO
}

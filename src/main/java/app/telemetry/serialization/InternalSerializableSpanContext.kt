package app.telemetry.serialization

import kotlinx.serialization.Serializable

/**
 * Serializable form of an OpenTelemetry span context, holding its trace and span ids,
 * trace flags and trace state entries as plain values.
 */
@Serializable
data class InternalSerializableSpanContext(
    val traceId: String,
    val spanId: String,
    val traceFlags: String,
    val traceState: Map<String, String>,
)

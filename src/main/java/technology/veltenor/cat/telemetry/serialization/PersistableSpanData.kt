/*
 * Wraps a batch of OpenTelemetry spans under an id, each span encoded through SpanDataSerializer.
 */
package technology.veltenor.cat.telemetry.serialization

import io.opentelemetry.sdk.trace.data.SpanData
import kotlinx.serialization.Serializable

/**
 * When decoding, a stored creationTimeStamp is kept, and only a missing one falls back to the
 * current time.
 */
@Serializable
data class PersistableSpanData(
    val id: String,
    val spans: List<@Serializable(with = SpanDataSerializer::class) SpanData>,
    val creationTimeStamp: Long = System.currentTimeMillis(),
    var retryCount: Int = 0
)

/*
 * Wraps a batch of OpenTelemetry log records under an id, each record encoded through
 * LogRecordDataSerializer.
 */
package technology.veltenor.cat.telemetry.serialization

import io.opentelemetry.sdk.logs.data.LogRecordData
import kotlinx.serialization.Serializable

/**
 * creationTimeStamp defaults to epoch milliseconds at construction, and retryCount is a var so it
 * can be changed after creation.
 */
@Serializable
data class PersistableLogRecordData(
    val id: String,
    val logRecords: List<@Serializable(with = LogRecordDataSerializer::class) LogRecordData>,
    val creationTimeStamp: Long = System.currentTimeMillis(),
    var retryCount: Int = 0
)

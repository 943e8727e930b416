/*
 * Stores a list of log records as one batch in the wrapper's persistence under a fresh random UUID
 * string id, which is the key later used to remove that batch.
 */
package app.telemetry.export

import io.opentelemetry.sdk.logs.data.LogRecordData
import java.util.UUID
import technology.veltenor.cat.telemetry.PersistingLogRecordExporterWrapper
import technology.veltenor.cat.telemetry.serialization.PersistableLogRecordData

internal class PersistLogRecordsAction(
    private val exporter: PersistingLogRecordExporterWrapper,
    private val logRecords: List<LogRecordData>,
) {
    suspend fun perform() {
        exporter.persistence.addLogRecords(
            PersistableLogRecordData(
                id = UUID.randomUUID().toString(),
                logRecords = logRecords
            )
        )
    }
}

/*
 * Deletes one stored log-record batch from the wrapper's persistence, matched only by the batch's
 * id and not by its records.
 */
package app.telemetry.export

import technology.veltenor.cat.telemetry.PersistingLogRecordExporterWrapper
import technology.veltenor.cat.telemetry.serialization.PersistableLogRecordData

internal class RemoveLogRecordsAction(
    private val exporter: PersistingLogRecordExporterWrapper,
    private val data: PersistableLogRecordData,
) {
    suspend fun perform() {
        exporter.persistence.removeLogRecords(data.id)
    }
}

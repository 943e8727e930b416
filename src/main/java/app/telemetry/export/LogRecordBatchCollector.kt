/*
 * Collects lists of persisted log-record batches and sends each batch through the wrapper's
 * delegate exporter. A batch is deleted from persistence once its export succeeds, and the record
 * count is logged when it fails.
 */
package app.telemetry.export

import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.telemetry.PersistingLogRecordExporterWrapper
import technology.veltenor.cat.telemetry.serialization.PersistableLogRecordData

internal class LogRecordBatchCollector(
    private val exporter: PersistingLogRecordExporterWrapper,
) : FlowCollector<List<PersistableLogRecordData>> {
    override suspend fun emit(value: List<PersistableLogRecordData>) {
        Logger.d("PersistingLogRecordExporter") { value.toString() }
        value
            .forEach { batch ->
                val logRecords = batch.logRecords
                val result = exporter.delegate.export(logRecords.toMutableList())
                // The outcome is checked inside the completion callback, so emit returns without
                // waiting for exports, and each removal happens whenever that export finishes.
                result.whenComplete {
                    if (result.isSuccess) {
                        exporter.removeLogRecords(batch)
                    } else {
                        Logger.d("PersistingLogRecordExporter") { "Failed to export ${logRecords.size} log records" }
                    }
                }
            }
    }
}

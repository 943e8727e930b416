/*
 * Exports each batch of persisted spans as a flow emits it, and hands the outcome of every export
 * to a completion callback.
 */
package app.telemetry.export

import callbacks.ExportCompletionCallback

import kotlinx.coroutines.flow.FlowCollector

import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.telemetry.PersistingSpanExporterWrapper
import technology.veltenor.cat.telemetry.serialization.PersistableSpanData

/**
 * Collects a flow of [List]<[PersistableSpanData]> and, for each entry,
 * exports its spans through the supplied [PersistingSpanExporterWrapper]'s inner exporter.
 */
class SpanExportCollector(
    private val wrapper: PersistingSpanExporterWrapper,
) : FlowCollector<List<PersistableSpanData>> {
    override suspend fun emit(value: List<PersistableSpanData>) {
        Logger.d("PersistingSpanExporter") { "Running schedule task, retrieved ${value.size} enqueued spans" }
        for (spanData in value) {
            val deserializedSpanData = spanData.spans
            // toMutableList gives the exporter a new list, separate from the stored spans.
            val result = wrapper.exporter.export(deserializedSpanData.toMutableList())
            // whenComplete does not wait for the export, so the loop starts every export back to
            // back; each callback gets its own result and batch.
            result.whenComplete(ExportCompletionCallback(result, spanData, wrapper, deserializedSpanData, 13))
        }
    }
}

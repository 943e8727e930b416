/*
 * Emits a copy of the batches to the collector only when the flag is true and the list is
 * non-empty; otherwise it emits nothing.
 */
package app.telemetry.export

import kotlinx.coroutines.flow.FlowCollector
import technology.veltenor.cat.telemetry.serialization.PersistableLogRecordData

internal class EmitNonEmptyBatchesAction {
    suspend fun perform(
        collector: FlowCollector<List<PersistableLogRecordData>>,
        batches: List<PersistableLogRecordData>,
        value: Boolean,
    ) {
        if (value) {
            if (batches.isNotEmpty()) {
                collector.emit(batches.toList())
            }
        }
    }
}

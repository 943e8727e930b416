/*
 * Declares the storage contract for log record batches: add, remove by id, set a batch's retry
 * count, clear all, and observe stored batches as a flow.
 */
package technology.veltenor.cat.telemetry.persistence

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.telemetry.serialization.PersistableLogRecordData

interface LogRecordPersistence {
    val persistedLogRecordsFlow: Flow<List<PersistableLogRecordData>?>

    suspend fun addLogRecords(logRecords: PersistableLogRecordData)

    suspend fun removeLogRecords(id: String)

    suspend fun updateRetryCount(
        id: String,
        retryCount: Int,
    )

    suspend fun clear()
}

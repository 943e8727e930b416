/*
 * Declares the storage contract for span batches: add a batch, remove one or update its retry
 * count by id, clear all, and observe stored batches as a flow.
 */
package technology.veltenor.cat.telemetry.persistence

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.telemetry.serialization.PersistableSpanData

interface SpanPersistence {
    val persistedSpansFlow: Flow<List<PersistableSpanData>?>

    suspend fun addSpans(spans: PersistableSpanData)

    suspend fun removeSpans(id: String)

    suspend fun updateRetryCount(
        id: String,
        retryCount: Int,
    )

    suspend fun clear()
}

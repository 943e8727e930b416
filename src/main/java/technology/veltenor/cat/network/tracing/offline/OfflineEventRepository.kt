/*
 * Declares storage for events held back while offline: saving one event, reading all as a list or
 * a flow, deleting one, and closing the database.
 */
package technology.veltenor.cat.network.tracing.offline

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.network.tracing.offline.model.Event

@Deprecated("Replace by passing ExporterConfig to technology.veltenor.cat.telemetry.buildNewRelicOpenTelemetrySdk")
interface OfflineEventRepository {

    suspend fun save(event: Event)

    suspend fun getAll(): List<Event>

    suspend fun getAllFlow(): Flow<Event>

    suspend fun delete(event: Event)

    suspend fun closeRoom()
}

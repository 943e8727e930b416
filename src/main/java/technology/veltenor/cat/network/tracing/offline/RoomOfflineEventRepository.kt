/*
 * Implements offline event storage on an EventDatabase DAO. Each event is converted with
 * toEventEntity on save and back with mapToEvent on read. After every insert, the DAO trims the
 * table using a size limit of 500 by default.
 */
package technology.veltenor.cat.network.tracing.offline

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.withContext
import technology.veltenor.cat.network.tracing.offline.database.EventDatabase
import technology.veltenor.cat.network.tracing.offline.database.initDatabase
import technology.veltenor.cat.network.tracing.offline.entities.mapToEvent
import technology.veltenor.cat.network.tracing.offline.entities.toEventEntity
import technology.veltenor.cat.network.tracing.offline.model.Event

@Deprecated("Replace by passing ExporterConfig to technology.veltenor.cat.telemetry.buildNewRelicOpenTelemetrySdk")
class RoomOfflineEventRepository(
    context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val db: EventDatabase = context.initDatabase(),
    private val databaseSizeLimit: Int = 500
) : OfflineEventRepository {

    override suspend fun save(event: Event) {
        db.eventDao().insertAll(event.toEventEntity())
        // Trimming runs on each save, so the limit is applied at insert time rather than in a
        // separate cleanup.
        db.eventDao().deleteOldEvents(databaseSizeLimit)
    }

    override suspend fun getAll(): List<Event> {
        return db.eventDao().getAll().mapToEvent()
    }

    override suspend fun getAllFlow(): Flow<Event> {
        // withContext covers only building the cold flow. Collection runs in the collector's
        // context.
        return withContext(dispatcher) {
            // Each emitted list is flattened in order, so a list of three entities yields three
            // separate events.
            db.eventDao().getAllFlow().flatMapConcat { eventEntities ->
                eventEntities.mapToEvent().asFlow()
            }
        }
    }

    override suspend fun delete(event: Event) {
        // Deletion is by id, so the event must carry the id it was read with.
        db.eventDao().deleteById(event.id)
    }

    /**
     * Run on a background thread
     */
    fun deleteAll() {
        // Not suspending, so it blocks the calling thread.
        db.eventDao().cleanDatabase()
    }

    override suspend fun closeRoom() {
        db.close()
    }
}

/*
 * Room database with the event table as its only entity, at schema version 1 and without an
 * exported schema file; eventDao gives access to that table.
 */
package technology.veltenor.cat.network.tracing.offline.database

import androidx.room.Database
import androidx.room.RoomDatabase
import technology.veltenor.cat.network.tracing.offline.dao.EventDao
import technology.veltenor.cat.network.tracing.offline.entities.EventEntity

@Database(entities = [EventEntity::class], version = 1, exportSchema = false)
abstract class EventDatabase : RoomDatabase() {
    internal abstract fun eventDao(): EventDao
}

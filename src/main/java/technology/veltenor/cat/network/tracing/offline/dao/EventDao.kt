/*
 * Declares the Room queries for the event table: reading every row once or as a flow, inserting a
 * batch, and deleting all rows, one row by id, or every row outside a kept count.
 */
package technology.veltenor.cat.network.tracing.offline.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.network.tracing.offline.entities.EventEntity

@Dao
interface EventDao {
    @Query("SELECT * FROM event")
    fun getAll(): List<EventEntity>

    @Query("SELECT * FROM event")
    fun getAllFlow(): Flow<List<EventEntity>>

    @Insert
    fun insertAll(vararg events: EventEntity)

    @Query("DELETE FROM event")
    fun cleanDatabase()

    @Query("DELETE FROM event WHERE id = :id")
    fun deleteById(id: String)

    /**
     * Keeps the databaseLimit rows with the highest timestamp and returns how many were deleted; a
     * limit of 0 empties the table.
     */
    @Query("DELETE FROM event WHERE id NOT IN (SELECT id FROM event ORDER BY timestamp DESC LIMIT :databaseLimit)")
    fun deleteOldEvents(databaseLimit: Int): Int
}

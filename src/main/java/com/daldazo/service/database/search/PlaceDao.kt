/*
 * Declares the Room queries for a table of recent searches: an insert that keeps one row per place
 * and caps the table, and a stream of all rows, newest db_id first.
 */
package com.daldazo.service.database.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

// Maximum number of recent search items kept in the table.
private const val RECENT_PLACES_LIMIT = 10

@Dao
interface PlaceDao {

    @Query("\n        DELETE FROM search_items where db_id \n        NOT IN (SELECT db_id from search_items ORDER BY db_id DESC LIMIT :limit)\n        ")
    suspend fun deleteItemsOver(limit: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(place: PlaceEntity)

    @Query("DELETE FROM search_items WHERE id = :id")
    suspend fun deleteItemById(id: String)

    @Transaction
    suspend fun insertItemDeletingExtraItems(place: PlaceEntity) {
        // Removing any row with the same id first keeps one row per place. The trim runs last, so
        // a full table of ten drops its oldest row only after the new row is in.
        deleteItemById(place.id)
        insertItem(place)
        deleteItemsOver(RECENT_PLACES_LIMIT)
    }

    @Query("SELECT * FROM search_items ORDER BY db_id DESC ")
    fun getAll(): Flow<List<PlaceEntity>>
}

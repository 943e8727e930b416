/*
 * Writes notified legal text versions, replacing any row whose dbId already exists, and streams
 * the whole notified_versions table as a list that refreshes after changes.
 */
package com.daldazo.service.database.bravovio.versions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface NotifiedLegalTextDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<NotifiedLegalTextEntity>)

    @Query("SELECT * FROM notified_versions")
    fun getAll(): Flow<List<NotifiedLegalTextEntity>>
}

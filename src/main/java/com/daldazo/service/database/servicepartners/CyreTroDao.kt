package com.daldazo.service.database.servicepartners

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import kotlinx.coroutines.flow.Flow

/**
 * Service partners from searches, keyed by id; a partner found again replaces its row.
 */
@Dao
@TypeConverters(CyreTroConverters::class)
interface CyreTroDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: CyreTroEntity)

    @Query("SELECT * FROM service_partners WHERE id = :id LIMIT 1")
    suspend fun getById(id: String): CyreTroEntity?

    /** Emits the partner again on every change of the table; null while no row has [id]. */
    @Query("SELECT * FROM service_partners WHERE id = :id LIMIT 1")
    fun getCyreTroWithId(id: String): Flow<CyreTroEntity?>
}

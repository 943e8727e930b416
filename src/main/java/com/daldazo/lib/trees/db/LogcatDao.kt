package com.daldazo.lib.trees.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * Access to the logcat table. The table keeps only the newest [MAX_ENTRIES] lines.
 */
@Dao
interface LogcatDao {

    @Insert
    fun insert(logcatEntity: LogcatEntity)

    @Query("SELECT * FROM logcat ORDER BY dbId DESC")
    fun getLogs(): Flow<List<LogcatEntity>>

    @Query("SELECT MAX(dbId) FROM logcat")
    fun maxId(): Long

    /**
     * Deletes every line whose id is at most [lastExtraId].
     */
    @Query("DELETE FROM logcat WHERE dbId <= :lastExtraId")
    fun deleteExtras(lastExtraId: Long)

    @Query("DELETE FROM logcat")
    fun deleteAll()

    /**
     * Inserts the line, then drops the oldest lines beyond [MAX_ENTRIES].
     */
    @Transaction
    fun pushLogcat(logcatEntity: LogcatEntity) {
        insert(logcatEntity)
        deleteExtras(maxId() - MAX_ENTRIES)
    }

    companion object {
        const val MAX_ENTRIES = 5000L
    }
}

package com.daldazo.service.database.di

import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Empties every table of the app's Room databases, e.g. when the user's data is wiped.
 */
class DatabaseCleanUp(private val databases: List<RoomDatabase>) {

    /**
     * Runs off the main thread, since Room refuses to clear tables there.
     */
    suspend fun clean() = withContext(Dispatchers.IO) {
        databases.forEach { database -> database.clearAllTables() }
    }
}

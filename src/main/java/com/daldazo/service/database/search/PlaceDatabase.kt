/*
 * Declares a Room database, schema version 1, that stores PlaceEntity rows and exposes PlaceDao.
 */
package com.daldazo.service.database.search

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [PlaceEntity::class],
    version = 1,
    exportSchema = false
)
abstract class PlaceDatabase : RoomDatabase() {
    abstract fun dao(): PlaceDao
}

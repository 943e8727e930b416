/*
 * Declares a Room database at schema version 1 holding only the poi_cache entity.
 */
package com.daldazo.service.database.pois

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [PoiCacheEntity::class], version = 1, exportSchema = false)
abstract class PoiCacheDatabase : RoomDatabase() {
    abstract fun dao(): PoiCacheDao
}

package com.daldazo.service.database.servicepartners

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Schema changes must raise version from 1, or opening fails.
 */
@Database(entities = [CyreTroEntity::class], version = 1, exportSchema = false)
abstract class CyreTroDatabase : RoomDatabase() {
    abstract fun dao(): CyreTroDao
}

package com.daldazo.service.database.bravovio

import androidx.room.Database
import androidx.room.RoomDatabase
import com.daldazo.service.database.bravovio.versions.NotifiedLegalTextDao
import com.daldazo.service.database.bravovio.versions.NotifiedLegalTextEntity

/**
 * Legal texts of the user and the versions already notified; built with a destructive fallback.
 */
@Database(entities = [LegalTextEntity::class, NotifiedLegalTextEntity::class], version = 1, exportSchema = false)
abstract class LegalTextDatabase : RoomDatabase() {
    abstract fun legalTextDao(): LegalTextDao
    abstract fun notifiedLegalTextDao(): NotifiedLegalTextDao
}

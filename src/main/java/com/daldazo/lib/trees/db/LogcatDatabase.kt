/*
 * A Room database with the single logcat table at version 1 and no exported schema; Instant fields
 * are stored through LogcatConverter.
 */
package com.daldazo.lib.trees.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Database of the lines that [com.daldazo.lib.trees.SequoiaTree] stores.
 */
@Database(entities = [LogcatEntity::class], version = 1, exportSchema = false)
@TypeConverters(LogcatConverter::class)
abstract class LogcatDatabase : RoomDatabase() {

    /**
     * LogcatDatabase_Impl returns one lazily built DAO here.
     */
    abstract fun logcatDao(): LogcatDao
}

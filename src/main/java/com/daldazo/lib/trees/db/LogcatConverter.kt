/*
 * Converts each Instant to and from the epoch milliseconds in the logcat table's integer instant
 * column, so any precision below a millisecond is lost.
 */
package com.daldazo.lib.trees.db

import androidx.room.TypeConverter
import java.time.Instant

/**
 * Stores an [Instant] as its epoch milliseconds.
 */
object LogcatConverter {

    @TypeConverter
    @JvmStatic
    fun toInstant(epochMillis: Long): Instant = Instant.ofEpochMilli(epochMillis)

    @TypeConverter
    @JvmStatic
    fun fromInstant(instant: Instant): Long = instant.toEpochMilli()
}

package com.daldazo.lib.trees.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * One stored log line of the logcat table.
 */
@Entity(tableName = "logcat")
data class LogcatEntity(
    @PrimaryKey(autoGenerate = true)
    val dbId: Long,
    val instant: Instant,
    val message: String?,
    val tag: String?,
    val methodName: String,
    val fileName: String,
    val lineNumber: Int,
    val priority: Int,
)

package com.daldazo.service.database.bravovio.versions

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A legal text version the user was already told about.
 */
@Entity(tableName = "notified_versions")
data class NotifiedLegalTextEntity(
    @PrimaryKey
    @ColumnInfo(name = "dbId")
    val entityId: String,
    val id: String,
    val key: String,
    val service: String,
    val versionMajor: Int?,
    val versionMinor: Int?,
    val versionLocale: String,
)

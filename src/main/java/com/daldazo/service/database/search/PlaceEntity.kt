package com.daldazo.service.database.search

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A recent search item in search_items. db_id is generated on insert (0 means not yet stored), so
 * newer items have higher ids; the address columns are stored flat.
 */
@Entity(tableName = "search_items")
data class PlaceEntity(
    val addressText: String,
    val latitude: Double,
    val longitude: Double,
    val id: String,
    val name: String,
    @Embedded
    val address: AddressEntity?,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "db_id")
    val dbId: Int = 0,
)

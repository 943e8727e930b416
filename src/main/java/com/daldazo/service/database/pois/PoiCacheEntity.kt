/*
 * Defines one poi_cache row, keyed by id, whose embedded coordinates are flattened into four
 * unprefixed columns.
 */
package com.daldazo.service.database.pois

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "poi_cache")
data class PoiCacheEntity(
    @PrimaryKey
    val id: String,
    @Embedded(prefix = "")
    val coordinates: PoiCacheCoordinates,
    val chargingPower: Float,
    val filter: String?,
    val isFavorite: Boolean,
    val data: String,
    val type: String,
)

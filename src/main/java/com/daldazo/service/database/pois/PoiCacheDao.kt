package com.daldazo.service.database.pois

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.math.cos
import kotlinx.coroutines.flow.Flow

/**
 * Cached POIs: written after each search, read back as a flow of the POIs of one type and filter
 * key within a radius of a search centre.
 */
@Dao
abstract class PoiCacheDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertItems(items: List<PoiCacheEntity>)

    @Update(entity = PoiCacheEntity::class)
    abstract suspend fun updateIsFavorite(favorite: PoiIsFavoriteEntity)

    @RawQuery(observedEntities = [PoiCacheEntity::class])
    protected abstract fun internalFindCachedPoisRaw(query: SupportSQLiteQuery): Flow<List<PoiCacheEntity>>

    /**
     * POIs of [type] cached under [filter] (null matches entries stored without a filter), only the
     * favorites when [favoritesOnly], whose great-circle distance to ([latitude], [longitude]) is
     * at most [radius] metres. The cosine of the angular distance is
     * sin(lat1)sin(lat2) + cos(lat1)cos(lat2)(cos(lon1)cos(lon2) + sin(lon1)sin(lon2)).
     */
    fun findCachedPois(
        type: String,
        filter: String?,
        favoritesOnly: Boolean,
        latitude: Double,
        longitude: Double,
        radius: Float,
    ): Flow<List<PoiCacheEntity>> {
        val centre = PoiCacheCoordinates.create(latitude, longitude)
        val sql = "SELECT * FROM `poi_cache` WHERE `type` = ? AND `filter` IS ?" +
            (if (favoritesOnly) " AND `isFavorite` = 1" else "") +
            " AND (`sineLatitudeRadian` * ? + `cosineLatitudeRadian` * ? *" +
            " (`cosineLongitudeRadian` * ? + `sineLongitudeRadian` * ?)) >= ?"
        val args = arrayOf<Any?>(
            type,
            filter,
            centre.sineLatitudeRadian,
            centre.cosineLatitudeRadian,
            centre.cosineLongitudeRadian,
            centre.sineLongitudeRadian,
            cos(radius / EARTH_RADIUS_METERS),
        )
        return internalFindCachedPoisRaw(SimpleSQLiteQuery(sql, args))
    }

    private companion object {
        const val EARTH_RADIUS_METERS = 6_371_000.0
    }
}

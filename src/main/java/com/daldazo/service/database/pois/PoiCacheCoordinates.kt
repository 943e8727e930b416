package com.daldazo.service.database.pois

import kotlin.math.cos
import kotlin.math.sin

/**
 * A cached POI's position, stored as the sine and cosine of its latitude and longitude in radians
 * so that the distance to a search centre can be worked out in SQL (see [PoiCacheDao]).
 */
data class PoiCacheCoordinates(
    val sineLatitudeRadian: Double,
    val cosineLatitudeRadian: Double,
    val sineLongitudeRadian: Double,
    val cosineLongitudeRadian: Double,
) {
    companion object {
        fun create(latitude: Double, longitude: Double): PoiCacheCoordinates {
            val latitudeRadian = Math.toRadians(latitude)
            val longitudeRadian = Math.toRadians(longitude)
            return PoiCacheCoordinates(
                sineLatitudeRadian = sin(latitudeRadian),
                cosineLatitudeRadian = cos(latitudeRadian),
                sineLongitudeRadian = sin(longitudeRadian),
                cosineLongitudeRadian = cos(longitudeRadian),
            )
        }
    }
}

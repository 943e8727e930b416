/*
 * Measures the great-circle distance in metres between two domain coordinates by converting both
 * to LatLng for SphericalUtil.
 */
package technology.veltenor.cat.navigation.ui.core.utils

import com.google.maps.android.SphericalUtil

import technology.veltenor.cat.navigation.domain.Coordinate

internal object LocationUtils {
    fun distanceBetween(coordinate1: Coordinate, coordinate2: Coordinate): Double {
        return SphericalUtil.computeDistanceBetween(coordinate1.toLatLng(), coordinate2.toLatLng())
    }
}

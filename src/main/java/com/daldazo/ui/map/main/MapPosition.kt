/*
 * Captures the camera target and zoom of a GoogleMap, plus a radius in metres that is half the
 * visible region's corner-to-corner distance. MapFragment builds one on camera move, on camera
 * idle and when search is pressed.
 */
package com.daldazo.ui.map.main

import android.location.Location
import com.google.android.gms.maps.GoogleMap
import com.daldazo.domain.models.base.Coordinates

data class MapPosition(
    val coordinates: Coordinates,
    val zoomLevel: Float,
    val radius: Float
) {
    companion object {
        @Suppress("MagicNumber")
        fun fromMap(map: GoogleMap): MapPosition {
            val bounds = map.projection.visibleRegion.latLngBounds
            val results = FloatArray(1)
            // results[0] gets the diagonal in metres; for example, a 10000 m diagonal gives a
            // radius of 5000.
            Location.distanceBetween(
                bounds.northeast.latitude,
                bounds.northeast.longitude,
                bounds.southwest.latitude,
                bounds.southwest.longitude,
                results
            )

            val currPos = map.cameraPosition
            return MapPosition(
                Coordinates(
                    currPos.target.latitude,
                    currPos.target.longitude
                ),
                currPos.zoom,
                radius = results[0] / 2
            )
        }
    }
}

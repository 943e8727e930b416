/*
 * Loads a raw-resource map style and animates a Compose map camera. updateCameraPosition either
 * zooms onto a single point or fits a bounding box. Both are suspend calls that return once the
 * camera animation ends.
 */
package technology.veltenor.cat.navigation.ui.core.map.utils

import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import technology.veltenor.cat.navigation.domain.InternalApi

internal const val POI_ZOOM_LEVEL = 15f
/**
 * Padding in pixels kept between the fitted route bounds and the map edges.
 */
internal const val ROUTE_BOUNDS_PADDING = 200

@InternalApi
public fun loadMapStyle(context: Context, resourceId: Int): MapStyleOptions {
    return MapStyleOptions.loadRawResourceStyle(context, resourceId)
}

internal suspend fun CameraPositionState.moveToPoint(point: LatLng) {
    animate(
        CameraUpdateFactory.newLatLngZoom(point, POI_ZOOM_LEVEL),
        durationMs = 1000
    )
}

/**
 * Must run in a coroutine. A single point animates for 1000 ms at zoom 15, while a real box
 * animates for 500 ms.
 */
internal suspend fun CameraPositionState.updateCameraPosition(bounds: LatLngBounds) {
    // Bounds collapsed to a single point: zoom onto it instead of fitting bounds
    if (bounds.center == bounds.northeast) {
        moveToPoint(bounds.center)
    } else {
        centerOnLatLngBounds(bounds)
    }
}

private suspend fun CameraPositionState.centerOnLatLngBounds(bounds: LatLngBounds) {
    animate(
        CameraUpdateFactory.newLatLngBounds(bounds, ROUTE_BOUNDS_PADDING),
        durationMs = 500
    )
}

package com.daldazo.lib.ui

import com.daldazo.domain.models.base.Bounds
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.marketconfig.MarketLocation
import kotlinx.coroutines.flow.SharedFlow

const val LOCATION_DISABLED_ALERT_KEY = "com.daldazo.ui.map.location_disabled_alert"
const val LOCATION_PERMISSION_RATIONALE = "com.daldazo.ui.map.location_permission_rationale"
/**
 * Zero degrees points the map north-up.
 */
const val BEARING_DEGREES_NORTH = 0f

/**
 * Defaults to an animated move at DEFAULT_ZOOM_LEVEL; a null bearing is passed through unchanged.
 */
fun Coordinates.asMoveEvent(
    withAnimation: Boolean = true,
    zoomLevel: Float = MapDefaults.DEFAULT_ZOOM_LEVEL,
    bearing: Float? = null,
) = MoveMapEvent(
    location = this,
    zoom = zoomLevel,
    withAnimation = withAnimation,
    bearing = bearing,
)

// Centers on the market (or the default location) at country zoom, without animation.
private fun MarketLocation.asMoveEvent(): MoveMapEvent {
    // A market without a center falls back to the default location.
    val coordinates = center?.let { Coordinates(it.latitude, it.longitude) } ?: MapDefaults.DEFAULT_LOCATION
    // Bounds stay null when the market defines none; otherwise each corner is copied across.
    val marketBounds = bounds?.let {
        Bounds(
            Coordinates(it.northEast.latitude, it.northEast.longitude),
            Coordinates(it.southWest.latitude, it.southWest.longitude),
        )
    }
    return MoveMapEvent(
        location = coordinates,
        zoom = MapDefaults.DEFAULT_COUNTRY_ZOOM_LEVEL,
        withAnimation = false,
        bounds = marketBounds,
    )
}

// Latest replayed value, or null when nothing has been emitted yet.
private val <T> SharedFlow<T>.value: T?
    get() = replayCache.firstOrNull()

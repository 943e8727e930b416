package technology.veltenor.cat.navigation.ui.core.tripsummary.components

import androidx.compose.ui.graphics.PathEffect

/**
 * How a [PlannedRouteTrack] stroke is drawn.
 */
enum class PlannedRouteTrackStyle {
    /** One continuous line. */
    SOLID;

    /**
     * The path effect for a track [heightPx] pixels thick; a solid track draws without one.
     */
    fun pathEffect(heightPx: Float): PathEffect? = when (this) {
        SOLID -> null
    }
}

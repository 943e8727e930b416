package technology.veltenor.cat.navigation.ui.core.utils

import technology.veltenor.cat.navigation.domain.Coordinate

/**
 * Internal events which can be dispatched within the SDK
 */
internal sealed interface Event {
    /**
     * Centers the Camera on any POIs which are currently present on the screen
     */
    data object CenterCameraOnPois : Event

    /**
     * Centers the camera on the given coordinate which represents the location of the provided POI id
     */
    data class MoveCameraToPoi(
        val id: String,
        val coordinate: Coordinate
    ) : Event
}

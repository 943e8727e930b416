package technology.veltenor.cat.navigation.ui.core.data

import technology.veltenor.cat.navigation.domain.BoundingBox
import technology.veltenor.cat.navigation.domain.Coordinate

/**
 * Class representing the state of the map in respect to its position.
 *
 * @param center the center coordinates of the map.
 * @param boundingBox the current bounding box of the map.
 */
data class MapPositionState(val center: Coordinate, val boundingBox: BoundingBox)

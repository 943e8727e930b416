package technology.veltenor.cat.navigation.domain

/**
 * @property northwest coordinate located to north and west.
 */
val BoundingBox.northwest: Coordinate
    get() = Coordinate(latitude = northeast.latitude, longitude = southwest.longitude)

/**
 * @property southeast coordinate located to south and east.
 */
val BoundingBox.southeast: Coordinate
    get() = Coordinate(latitude = southwest.latitude, longitude = northeast.longitude)

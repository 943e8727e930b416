package technology.veltenor.cat.navigation.domain

/**
 * @property northeast coordinate located to north and east.
 * @property southwest coordinate located to south and west.
 */
data class BoundingBox(
    val northeast: Coordinate,
    val southwest: Coordinate,
) : java.io.Serializable

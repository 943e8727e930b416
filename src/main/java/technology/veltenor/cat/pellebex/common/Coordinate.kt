package technology.veltenor.cat.pellebex.common

import kotlinx.serialization.Serializable

/**
 * Represents a particular geographic point.
 */
@Serializable
public data class Coordinate(
    public val latitude: Double,

    public val longitude: Double
)

/*
 * Decodes a coordinate stored under the keys lat and lon, and turns it into the domain Coordinate
 * by copying both values.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Coordinate(
    @SerialName("lat")
    val latitude: Double,

    @SerialName("lon")
    val longitude: Double,
) {
    /**
     * Values pass through unchanged, and each call builds a new domain object.
     */
    fun toDomainCoordinate(): technology.veltenor.cat.navigation.domain.Coordinate {
        return technology.veltenor.cat.navigation.domain.Coordinate(
            latitude = latitude,
            longitude = longitude
        )
    }

    override fun toString(): String {
        return "Coordinate(latitude=$latitude, longitude=$longitude)"
    }
}

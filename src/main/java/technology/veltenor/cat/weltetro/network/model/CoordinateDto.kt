/*
 * Serializable latitude and longitude pair, the wire form of a coordinate.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CoordinateDto(
    val latitude: Double,
    val longitude: Double
)

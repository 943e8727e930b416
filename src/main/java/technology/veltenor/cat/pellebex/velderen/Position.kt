/*
 * Holds a geographic coordinate that is serialized under the short JSON keys lat and lon.
 */
package technology.veltenor.cat.pellebex.velderen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Position(
    @SerialName("lat")
    val latitude: Double,
    @SerialName("lon")
    val longitude: Double
)

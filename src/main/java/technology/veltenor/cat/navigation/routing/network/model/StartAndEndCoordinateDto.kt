/*
 * Serializable start/end coordinate pair whose end field maps to the JSON key "destination".
 */
package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class StartAndEndCoordinateDto(
    val start: CoordinateDto,
    @SerialName("destination") val end: CoordinateDto
)

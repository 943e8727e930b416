package technology.veltenor.cat.navigation.routing.network.model

import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.routing.ChargingParkId

/** The charging park a route ends at; only the park's id is sent. */
@Serializable
internal data class ChargingDestinationDto(
    val id: ChargingParkId,
)

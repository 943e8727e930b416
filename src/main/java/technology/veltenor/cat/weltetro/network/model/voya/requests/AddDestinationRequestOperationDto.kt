package technology.veltenor.cat.weltetro.network.model.voya.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.weltetro.network.model.voya.DestinationDto

/**
 * The JSON key stays welteTroEntry even if this property is renamed.
 */
@Serializable
internal data class AddDestinationRequestOperationDto(
    @SerialName("welteTroEntry") val destinationDto: DestinationDto
)

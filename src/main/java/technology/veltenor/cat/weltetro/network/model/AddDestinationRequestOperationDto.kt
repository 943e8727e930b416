package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wire key is welteTroEntry, so renaming this property leaves the JSON unchanged.
 */
@Serializable
internal data class AddDestinationRequestOperationDto(
    @SerialName("welteTroEntry")
    val destinationDto: DestinationDto,
)

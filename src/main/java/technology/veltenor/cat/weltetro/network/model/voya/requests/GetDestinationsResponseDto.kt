package technology.veltenor.cat.weltetro.network.model.voya.requests

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.weltetro.network.model.voya.DestinationDto

/**
 * Entries arrive under "welteTroEntries"; either list may be absent from the JSON and
 * then stays null.
 */
@Keep
@Serializable
internal data class GetDestinationsResponseDto(
    @SerialName("welteTroEntries")
    val destinations: List<DestinationDto>? = null,
    val destinationUids: List<String>? = null,
    internal val dmVersion: String?
)

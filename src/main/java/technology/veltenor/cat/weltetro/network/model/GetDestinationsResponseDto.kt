/*
 * Serializable response that reads destinations from the welteTroEntries key; both lists default
 * to null when absent, but dmVersion is required.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetDestinationsResponseDto(
    @SerialName("welteTroEntries")
    val destinations: List<DestinationDto>? = null,
    val destinationUIds: List<String>? = null,
    internal val dmVersion: String,
)

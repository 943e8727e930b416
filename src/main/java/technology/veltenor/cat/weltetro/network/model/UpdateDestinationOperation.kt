/*
 * Serializable update operation pairing a destination with a field mask, written under the JSON
 * keys welteTroEntry and welteTroEntryUpdateMask.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateDestinationOperation(
    @SerialName("welteTroEntry")
    val destinationDto: DestinationDto,
    @SerialName("welteTroEntryUpdateMask")
    val fieldMask: FieldMaskDto
)

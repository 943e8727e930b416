package technology.veltenor.cat.weltetro.network.model.voya.requests

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.weltetro.network.model.voya.DestinationDto

/**
 * Serialized under the keys welteTroEntry and welteTroEntryUpdateMask; the
 * internal constructor means only this module builds instances.
 */
@Serializable
@Keep
data class UpdateDestinationOperation internal constructor(
    @SerialName("welteTroEntry")
    val destinationDto: DestinationDto,
    @SerialName("welteTroEntryUpdateMask")
    val fieldMask: FieldMaskDto
)

package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so missing keys still decode.
 */
@Serializable
data class NamedLocationDto(
    /**
     * The coordinate of the location.
     */
    @SerialName("location")
    val coordinate: CoordinateDto? = null,

    /**
     * The name of the location.
     */
    val name: String? = null
)

package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A set of location tokens of various types, e.g. geographic or access point.
 * Multiple tokens may be present.
 *
 * @property accessPoints access point tokens.
 * @property geoLocations geographical tokens.
 * @property imprecise imprecise tokens, serialized under the key "inprecise".
 */
@Serializable
data class LocationTokensDto(
    val accessPoints: List<NamedLocationDto>? = null,
    val geoLocations: List<NamedLocationDto>? = null,
    @SerialName("inprecise")
    val imprecise: List<NamedLocationDto>? = null
)

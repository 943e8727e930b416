package veltenor.charging.evrovex.kitten.elmerex.models

import kotlinx.serialization.Serializable

/**
 * Serialized as an object with one lanbeFen field; decoding fails without it.
 */
@Serializable
data class HeadlessLanbeFenLookupRequest(
    val lanbeFen: String,
)

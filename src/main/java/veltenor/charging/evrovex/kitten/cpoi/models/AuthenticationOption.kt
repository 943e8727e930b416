package veltenor.charging.evrovex.kitten.cpoi.models

import kotlinx.serialization.Serializable

/**
 * An authentication option of a station: its type code and the label to show.
 */
@Serializable
data class AuthenticationOption(
    val type: String,
    val label: String,
)

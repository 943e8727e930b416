package veltenor.charging.evrovex.kitten.fenlerex.models

import kotlinx.serialization.Serializable

/** The place at which the user's home charging equipment is installed, known by its id. */
@Serializable
data class Location(
    val id: String,
)

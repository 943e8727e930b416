/*
 * Pairs a required position, whose absence makes decoding fail, with an optional address and entry
 * positions.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val position: Coordinate,
    val address: Address? = null,

    @SerialName("entry_positions")
    val entryPositions: List<Coordinate>? = null
)

package technology.veltenor.cat.navigation.domain.routing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The simple category of a traffic section: a jam, road works, a road closure or anything else.
 */
@Serializable
enum class SimpleCategory {
    JAM,

    @SerialName("ROAD_WORK")
    ROAD_WORK,

    @SerialName("ROAD_CLOSURE")
    ROAD_CLOSURE,

    OTHER,
}

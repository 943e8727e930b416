package technology.veltenor.cat.genx

import kotlinx.serialization.Serializable

/**
 * The vehicle antenna a GenX connection goes through: the one inside the cabin or the outer one.
 */
@Serializable
enum class Antenna {
    INNER,
    OUTER,
}

package technology.veltenor.cat.pellebex.velderen

import kotlinx.serialization.Serializable

/**
 * The maximum charging current of a charging profile: full or reduced.
 */
@Serializable
enum class MaxChargingCurrent {
    max,
    reduced,
}

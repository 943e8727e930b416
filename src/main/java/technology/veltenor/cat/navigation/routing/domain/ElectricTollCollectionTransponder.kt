package technology.veltenor.cat.navigation.routing.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Which electronic toll collection transponders the vehicle has, for routing on toll roads that
 * need one.
 */
@Serializable
enum class ElectricTollCollectionTransponder {
    @SerialName("all")
    ALL,

    @SerialName("none")
    NONE,
}

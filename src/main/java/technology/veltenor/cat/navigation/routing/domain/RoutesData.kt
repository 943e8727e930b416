package technology.veltenor.cat.navigation.routing.domain

import technology.veltenor.cat.navigation.domain.routing.Route
import java.io.Serializable

/**
 * Representation of a list of [Route] data.
 *
 * @property formatVersion the format version of the data contract style.
 * @property routes the list of the [Route] data.
 * @property vehicleInformation the vehicle information.
 */
data class RoutesData(
    val formatVersion: String? = null,
    val routes: List<Route> = emptyList(),
    val vehicleInformation: VehicleInformation? = null
): Serializable {

    /**
     * Declared empty so that extension functions and factory helpers can be added on
     * RoutesData.Companion, callable as RoutesData.name().
     */
    companion object
}

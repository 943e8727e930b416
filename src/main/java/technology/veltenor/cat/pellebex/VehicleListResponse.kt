/*
 * Wraps the "data" array that holds the listed vehicles.
 */
package technology.veltenor.cat.pellebex

import kotlinx.serialization.Serializable

@Serializable
internal data class VehicleListResponse(val data: List<VehicleInformation>)

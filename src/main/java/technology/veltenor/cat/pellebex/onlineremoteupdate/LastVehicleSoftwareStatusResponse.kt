/*
 * Serializable response wrapper holding the vehicle software payload under data.
 */
package technology.veltenor.cat.pellebex.onlineremoteupdate

import kotlinx.serialization.Serializable

@Serializable
internal data class LastVehicleSoftwareStatusResponse(
    val data: VehicleSoftware
)

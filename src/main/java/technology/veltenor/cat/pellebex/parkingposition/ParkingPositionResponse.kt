/*
 * Serializable wrapper whose data field holds the CapturedPosition decoded from a parking position
 * reply.
 */
package technology.veltenor.cat.pellebex.parkingposition

import kotlinx.serialization.Serializable

@Serializable
internal data class ParkingPositionResponse(
    val data: CapturedPosition,
)

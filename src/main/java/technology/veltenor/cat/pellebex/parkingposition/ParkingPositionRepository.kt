/*
 * Contract for fetching one vehicle's parking position, as an optional response or a
 * PelleBex.Error.
 */
package technology.veltenor.cat.pellebex.parkingposition

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.utility.result.Result

internal interface ParkingPositionRepository {
    suspend fun getParkingPosition(vin: String, connector: PelleBex.Connector): Result<ParkingPositionResponse?, PelleBex.Error>
}

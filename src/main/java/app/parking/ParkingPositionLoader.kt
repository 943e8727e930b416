/*
 * Builds a suspend lambda that fetches the position's record by VIN and connector.
 */
package app.parking

import technology.veltenor.cat.pellebex.parkingposition.ParkingPosition

fun parkingPositionLoader(position: ParkingPosition): suspend () -> Any? = {
    position.repository.getParkingPosition(position.vin, position.connector)
}

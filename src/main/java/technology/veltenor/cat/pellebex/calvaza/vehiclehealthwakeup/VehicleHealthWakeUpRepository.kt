/*
 * Declares the suspending call that fetches a vehicle's health warnings for one wake-up request
 * id, returning the response or a PelleBex error.
 */
package technology.veltenor.cat.pellebex.calvaza.vehiclehealthwakeup

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.utility.result.Result

interface VehicleHealthWakeUpRepository {
    suspend fun loadVehicleHealthWarnings(
        healthWarningsWakeUpRequestID: String,
        connector: PelleBex.Connector,
        vin: String
    ): Result<VehicleHealthWakeUpResponse, PelleBex.Error>
}

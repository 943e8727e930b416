/*
 * Abstracts fetching a VIN's last software status, giving either the response or a PelleBex error.
 */
package technology.veltenor.cat.pellebex.onlineremoteupdate

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.utility.result.Result

internal interface OnlineRemoteUpdateRepository {
    suspend fun getLastVehicleSoftwareStatusRequest(
        vin: String, connector: PelleBex.Connector
    ): Result<LastVehicleSoftwareStatusResponse, PelleBex.Error>
}

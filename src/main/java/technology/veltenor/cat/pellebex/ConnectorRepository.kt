package technology.veltenor.cat.pellebex

import technology.veltenor.cat.utility.result.Result

interface ConnectorRepository {
    /**
     * The error side is nullable, so a failure may carry no PelleBex error.
     */
    suspend fun getVehicles(connector: PelleBex.Connector): Result<VehicleListResponse, PelleBex.Error?>
}

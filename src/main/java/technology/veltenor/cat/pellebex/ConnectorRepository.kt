package technology.veltenor.cat.pellebex

import technology.veltenor.cat.utility.result.Result

internal interface ConnectorRepository {
    /**
     * The response side is nullable: an empty 204 reply carries no vehicle list.
     */
    suspend fun getVehicles(connector: PelleBex.Connector): Result<VehicleListResponse?, PelleBex.Error>
}

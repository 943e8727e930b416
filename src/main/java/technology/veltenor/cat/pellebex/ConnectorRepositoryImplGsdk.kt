/*
 * Fetches a connector's vehicle list by building a VehicleListRequest and handing it to the Gsdk
 * client wrapper, whose result is returned as is.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.utility.result.Result

internal class ConnectorRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk
) : ConnectorRepository {
    override suspend fun getVehicles(connector: PelleBex.Connector): Result<VehicleListResponse?, PelleBex.Error> {
        val request = VehicleListRequest(connector = connector)
        return httpClientWrapper.performRequest(request = request)
    }
}

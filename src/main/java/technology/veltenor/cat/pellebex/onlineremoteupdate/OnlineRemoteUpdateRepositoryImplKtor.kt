package technology.veltenor.cat.pellebex.onlineremoteupdate

import io.ktor.http.HttpStatusCode
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.ktor.pelleBexRequest
import io.ktor.client.request.url
import technology.veltenor.cat.pellebex.ktor.urlVehicleV3
import technology.veltenor.cat.utility.result.Result

internal class OnlineRemoteUpdateRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor,
) :
    OnlineRemoteUpdateRepository {

    /**
     * Only a 200 OK response counts as success; any other status code comes back as a
     * PelleBex.Error.
     */
    override suspend fun getLastVehicleSoftwareStatusRequest(
        vin: String,
        connector: PelleBex.Connector,
    ): Result<LastVehicleSoftwareStatusResponse, PelleBex.Error> {
        val httpClient = httpClientWrapper.httpClient
        // The request is tagged with the identifier of the same operation that the loading lambda
        // passes to performEnsured.
        val operationsIdentifier = OnlineRemoteUpdate.getLastVehicleSoftwareStatusOperation.uniqueRequestIdentifier

        // The response body is decoded by the default parser of pelleBexRequest,
        // failures are mapped to PelleBex.Error there as well.
        return httpClient.pelleBexRequest<LastVehicleSoftwareStatusResponse>(
            requestIdentifier = operationsIdentifier,
            block = {
                // The endpoint of the Gsdk request (GetLastVehicleSoftwareStatusRequest).
                url("${connector.urlVehicleV3}/vehiclesoftware/$vin/versions")
            },
            acceptedStatusCodes = setOf(HttpStatusCode.OK),
        )
    }
}

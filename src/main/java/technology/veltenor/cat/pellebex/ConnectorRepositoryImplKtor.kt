/*
 * Fetches the vehicle list for a connector through the wrapped Ktor client, handing status checks,
 * parsing and error mapping to pelleBexRequest.
 */
package technology.veltenor.cat.pellebex

import io.ktor.http.HttpStatusCode
import technology.veltenor.cat.pellebex.ktor.pelleBexRequest
import technology.veltenor.cat.utility.result.Result

internal class ConnectorRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor,
) : ConnectorRepository {
    /**
     * OK and NoContent are both passed as accepted statuses, so a bodiless response is expected,
     * which is why the result type is nullable.
     */
    override suspend fun getVehicles(connector: PelleBex.Connector): Result<VehicleListResponse?, PelleBex.Error> {
        // Parses the body as a nullable VehicleListResponse and maps failures to PelleBex.Error
        return httpClientWrapper.httpClient.pelleBexRequest<VehicleListResponse?>(
            "PelleBex.getVehicles",
            setOf(HttpStatusCode.OK, HttpStatusCode.NoContent)
        ) {
            // vehiclesRequest sets up the connector-specific request inside the builder lambda
            // that pelleBexRequest receives.
            vehiclesRequest(connector)
        }
    }
}

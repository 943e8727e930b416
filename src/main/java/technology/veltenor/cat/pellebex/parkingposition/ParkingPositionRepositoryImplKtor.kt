/*
 * Fetches a vehicle's parking position over Ktor. getParkingPosition builds a VehicleRequest from
 * the connector and VIN and sends it through pelleBexRequest under the load operation's unique
 * request identifier, so this call shares that identifier with the loader's operation.
 */
package technology.veltenor.cat.pellebex.parkingposition

import io.ktor.http.HttpStatusCode
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.ktor.pelleBexRequest
import app.serializers.VehicleRequest
import technology.veltenor.cat.utility.result.Result

internal class ParkingPositionRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor,
) : ParkingPositionRepository {

    /**
     * Only OK and No Content are given to pelleBexRequest as accepted status codes, and its Result
     * is returned unchanged.
     */
    override suspend fun getParkingPosition(
        vin: String,
        connector: PelleBex.Connector,
    ): Result<ParkingPositionResponse?, PelleBex.Error> {

        // A "No Content" answer decodes to a null response.
        val result = httpClientWrapper.httpClient
            .pelleBexRequest<ParkingPositionResponse?>(
                requestIdentifier = ParkingPosition.loadParkingPositionOperation.uniqueRequestIdentifier,
                acceptedStatusCodes = setOf(HttpStatusCode.OK, HttpStatusCode.NoContent),
            ) {
                VehicleRequest(connector, vin, 5).invoke(this)
            }

        return result
    }

}

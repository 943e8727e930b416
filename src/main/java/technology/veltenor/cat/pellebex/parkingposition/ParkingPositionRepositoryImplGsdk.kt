/*
 * Repository used with the Gsdk HTTP client. Each call builds a fresh GetParkingPositionRequest
 * for the given vin and connector and passes it to the wrapper's performRequest. Whatever Result
 * that returns goes back unchanged.
 */
package technology.veltenor.cat.pellebex.parkingposition

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.utility.result.Result

internal class ParkingPositionRepositoryImplGsdk(private val httpClientWrapper: HttpClientWrapper.Gsdk) :
    ParkingPositionRepository {

    override suspend fun getParkingPosition(vin: String, connector: PelleBex.Connector): Result<ParkingPositionResponse?, PelleBex.Error> {
        return httpClientWrapper
            .performRequest(
                request = GetParkingPositionRequest(
                    connector = connector,
                    vin = vin
                )
            )
    }
}

/*
 * Fulfils the repository contract through the Gsdk client wrapper: it packs the three arguments
 * into a VehicleHealthWakeUpRequest, and the wrapper's performRequest produces the Result from it.
 */
package technology.veltenor.cat.pellebex.calvaza.vehiclehealthwakeup

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.utility.result.Result

internal class VehicleHealthWakeUpRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk
) : VehicleHealthWakeUpRepository {
    override suspend fun loadVehicleHealthWarnings(
        healthWarningsWakeUpRequestID: String,
        connector: PelleBex.Connector,
        vin: String
    ): Result<VehicleHealthWakeUpResponse, PelleBex.Error> {

        // The constructor takes connector, vin, then the request id, unlike this method's
        // parameter order.
        val request = VehicleHealthWakeUpRequest(connector, vin,healthWarningsWakeUpRequestID)

        return httpClientWrapper.performRequest(request)
    }
}

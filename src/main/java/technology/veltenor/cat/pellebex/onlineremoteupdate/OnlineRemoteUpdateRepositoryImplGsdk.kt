/*
 * Fetches the last software status through the Gsdk client by running LastSoftwareStatusFetcher
 * inside a tracing span named after OnlineRemoteUpdate's operation identifier.
 */
package technology.veltenor.cat.pellebex.onlineremoteupdate

import app.vehicle.update.LastSoftwareStatusFetcher
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.inSuspendingSpanWithResult
import technology.veltenor.cat.utility.result.Result

internal class OnlineRemoteUpdateRepositoryImplGsdk(
    internal val httpClientWrapper: HttpClientWrapper.Gsdk
) : OnlineRemoteUpdateRepository {

    /**
     * The fetcher receives this repository, the connector and the VIN; the span block ignores both
     * of its parameters and returns the fetch result.
     */
    override suspend fun getLastVehicleSoftwareStatusRequest(
        vin: String,
        connector: PelleBex.Connector
    ): Result<LastVehicleSoftwareStatusResponse, PelleBex.Error> =
        PelleBex.tracer.inSuspendingSpanWithResult(
            spanName = OnlineRemoteUpdate.getLastVehicleSoftwareStatusOperation.traceName,
        ) { _, _ ->
            @Suppress("UNCHECKED_CAST")
            (LastSoftwareStatusFetcher(this, connector, vin).fetch() as Result<LastVehicleSoftwareStatusResponse, PelleBex.Error>)
        }
}

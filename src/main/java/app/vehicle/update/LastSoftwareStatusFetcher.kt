/*
 * Requests the last software status of one vehicle. Fetch takes the repository's HTTP client
 * wrapper, builds the request from the stored connector and vehicle id, and returns whatever
 * performRequest yields.
 */
package app.vehicle.update

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.onlineremoteupdate.GetLastVehicleSoftwareStatusRequest
import technology.veltenor.cat.pellebex.onlineremoteupdate.OnlineRemoteUpdateRepositoryImplGsdk

internal class LastSoftwareStatusFetcher(
    private val repository: OnlineRemoteUpdateRepositoryImplGsdk,
    private val connector: PelleBex.Connector,
    private val vehicleId: String,
) {

    /**
     * Suspends while the request runs. The result is untyped, so callers must cast it themselves.
     */
    suspend fun fetch(): Any? {
        val gsdk: HttpClientWrapper.Gsdk = repository.httpClientWrapper
        val request = GetLastVehicleSoftwareStatusRequest(connector, vehicleId)
        return gsdk.performRequest(request)
    }
}

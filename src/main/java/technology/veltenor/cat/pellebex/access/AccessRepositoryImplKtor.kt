package technology.veltenor.cat.pellebex.access

import app.serializers.VehicleRequest
import app.vehicle.request.VehicleRequestConfigurator
import io.ktor.http.HttpStatusCode
import technology.veltenor.cat.pellebex.PelleBex.Connector
import technology.veltenor.cat.pellebex.PelleBex.Error
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions.ActionsDelegate
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.pellebex.ktor.pelleBexRequest
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

internal class AccessRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
) : AccessRepository {

    /**
     * Only OK and NoContent count as success here; any other status comes back as a Failure from
     * pelleBexRequest.
     */
    override suspend fun getTransactionHistory(
        vin: String,
        connector: Connector
    ): Result<List<AccessTransactionHistoryItem>, Error> {
        // An empty history may come back as 204 No Content, hence the nullable response type
        val result = httpClientWrapper.httpClient.pelleBexRequest<AccessTransactionHistoryResponse?>(
            Access.getTransactionHistoryOperation.uniqueRequestIdentifier,
            setOf(HttpStatusCode.OK, HttpStatusCode.NoContent)
        ) {
            VehicleRequest(connector, vin, 4).invoke(this)
        }
        // Matches the Gsdk mapping, so both clients return an empty list when there is no body or
        // no data.
        return when (result) {
            is Success -> Success(result.result?.data ?: emptyList())
            is Failure -> Failure(result.error)
        }
    }

    override suspend fun lock(
        spin: String,
        vin: String,
        connector: Connector,
        actionsDelegate: ActionsDelegate
    ): Result<String, Error> {

        // The operation identifier is the only thing telling lock and unlock apart at the request
        // level, besides the builder. The spin goes into the request configurator (lock kind) with connector and vin.
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            Access.lockOperation.uniqueRequestIdentifier,
            actionsDelegate
        ) {
            VehicleRequestConfigurator(connector, vin, spin, 5).invoke(this)
        }
    }

    override suspend fun unlock(
        spin: String,
        vin: String,
        connector: Connector,
        actionsDelegate: ActionsDelegate
    ): Result<String, Error> {
        // Mirrors lock with the unlock identifier and the unlock kind; keep the two in step.
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            Access.unlockOperation.uniqueRequestIdentifier,
            actionsDelegate
        ) {
            VehicleRequestConfigurator(connector, vin, spin, 6).invoke(this)
        }
    }

}

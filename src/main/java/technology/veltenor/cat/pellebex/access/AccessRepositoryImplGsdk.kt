/*
 * Implements AccessRepository over the Gsdk HTTP client wrapper. Each call builds a request object
 * from the connector and vin, plus the spin for lock and unlock, and hands it to the wrapper.
 * History goes through performRequest and its body is unwrapped. Lock and unlock go through
 * performActionRequest with the caller's ActionsDelegate, and its Result is returned unchanged.
 */
package technology.veltenor.cat.pellebex.access

import technology.veltenor.cat.pellebex.PelleBex.Connector
import technology.veltenor.cat.pellebex.PelleBex.Error
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions.ActionsDelegate
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

internal class AccessRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk
) : AccessRepository {

    override suspend fun getTransactionHistory(
        vin: String,
        connector: Connector
    ): Result<List<AccessTransactionHistoryItem>, Error> {
        val request =
            GetAccessTransactionHistoryRequest(
                connector = connector,
                vin = vin
            )
        // A successful response with no body or no data becomes an empty list, so callers never
        // get null. A Failure is rebuilt around the same error because its success type differs
        // from the returned Result's.
        return when (val result = httpClientWrapper.performRequest(request)) {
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
        val request = RemoteLockUnlockRequest(
            vehicleConnector = connector,
            vin = vin,
            spin = spin,
            action = RemoteLockUnlockRequest.Action.LOCK
        )
        return httpClientWrapper.performActionRequest(
            actionsDelegate = actionsDelegate,
            actionRequest = request
        )
    }

    override suspend fun unlock(
        spin: String,
        vin: String,
        connector: Connector,
        actionsDelegate: ActionsDelegate
    ): Result<String, Error> {
        // Matches lock except for the UNLOCK action, so any change to one request should be
        // mirrored in the other.
        val request = RemoteLockUnlockRequest(
            vehicleConnector = connector,
            vin = vin,
            spin = spin,
            action = RemoteLockUnlockRequest.Action.UNLOCK
        )
        return httpClientWrapper.performActionRequest(
            actionsDelegate = actionsDelegate,
            actionRequest = request
        )
    }
}

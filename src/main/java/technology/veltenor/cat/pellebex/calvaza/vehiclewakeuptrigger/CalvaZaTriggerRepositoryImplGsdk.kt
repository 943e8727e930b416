/*
 * Triggers a vehicle wake-up over the Gsdk client by running CalvaZaTriggerRequest through
 * performRequest and reducing the outcome to Unit or the same error.
 */
package technology.veltenor.cat.pellebex.calvaza.vehiclewakeuptrigger

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

internal class CalvaZaTriggerRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk,
) : CalvaZaTriggerRepository {
    override suspend fun wakeUp(
        connector: PelleBex.Connector,
        vin: String
    ): Result<Unit, PelleBex.Error> {
        // CalvaZaTriggerRequest accepts only NO_CONTENT as a success status.
        val request = CalvaZaTriggerRequest(connector, vin)
        // Whatever value a success carries is dropped, so callers learn only that the POST was
        // accepted. A failure's error is rewrapped unchanged.
        return when (val httpResult = httpClientWrapper.performRequest(request)) {
            is Failure -> Failure(httpResult.error)
            is Success -> Success(Unit)
        }
    }
}

/*
 * Implements the alert history repository: each method builds a request from the VIN and connector
 * and passes it to the wrapped HTTP client.
 */
package technology.veltenor.cat.pellebex.antitheftalert

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

internal class AntiTheftAlertRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk
) : AntiTheftAlertRepository {

    override suspend fun getHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<AntiTheftAlertHistoryResponse?, PelleBex.Error> {
        val request = GetAntiTheftAlertHistoryRequest(
            connector = connector,
            vin = vin
        )
        // The wrapper's result is returned as is, with no mapping of success or error.
        return httpClientWrapper.performRequest(request = request)
    }

    override suspend fun deleteHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<Unit, PelleBex.Error> {
        val request = DeleteAntiTheftAlertHistoryRequest(
            connector = connector,
            vin = vin
        )
        // The success payload is dropped for Unit, and a failure is rebuilt with its error so the
        // result fits Result<Unit, PelleBex.Error>.
        return when (val result = httpClientWrapper.performRequest(request = request)) {
            is Success -> Success(Unit)
            is Failure -> Failure(result.error)
        }
    }
}

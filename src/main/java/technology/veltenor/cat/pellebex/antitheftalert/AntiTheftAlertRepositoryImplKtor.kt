/*
 * Deletes and fetches a vehicle's anti-theft alert history through the wrapped Ktor client. Each
 * method takes the client from the wrapper, looks up its operation's request identifier and fixes
 * the statuses it accepts. It then passes all three, with a builder block setting method and URL,
 * to pelleBexRequest and returns that Result directly. Both methods use the same path under the
 * connector's vehicle v1 URL, so they differ only in HTTP method, accepted statuses and result
 * type.
 */
package technology.veltenor.cat.pellebex.antitheftalert

import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.ktor.pelleBexRequest
import technology.veltenor.cat.utility.result.Result

/**
 * Repository implementation for anti-theft alert data, using Ktor.
 *
 * @param httpClientWrapper The HTTP client wrapped with modules.
 */
internal class AntiTheftAlertRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
) : AntiTheftAlertRepository {

    override suspend fun deleteHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<Unit, PelleBex.Error> {
        val httpClient = httpClientWrapper.httpClient
        // Same operation object that DeleteAntiTheftAlertHistoryRequest passes as its
        // operationIdentifier.
        val capability = AntiTheftAlert.deleteAntiTheftAlertHistoryOperation.uniqueRequestIdentifier
        // Only 204 is listed, so a 200 with a body is not among the accepted statuses for delete.
        val acceptedHttpStatus = setOf(HttpStatusCode.NoContent)

        // The builder block sets the method and path of the Gsdk twin
        // (DeleteAntiTheftAlertHistoryRequest); the client adds the authorization.
        return httpClient.pelleBexRequest<Unit>(
            capability,
            acceptedHttpStatus
        ) {
            method = HttpMethod.Delete
            url("${connector.urlVehicleV1}/transactionhistory/$vin/antitheftalarms")
        }
    }

    /**
     * Fetches the history; the nullable result type lets a success carry no response object.
     */
    override suspend fun getHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<AntiTheftAlertHistoryResponse?, PelleBex.Error> {
        val httpClient = httpClientWrapper.httpClient
        // Same operation object that GetAntiTheftAlertHistoryRequest passes as its
        // operationIdentifier.
        val capability = AntiTheftAlert.getAntiTheftAlertHistoryOperation.uniqueRequestIdentifier
        // Both 200 and 204 are accepted, matching the nullable type requested below.
        val acceptedHttpStatus = setOf(HttpStatusCode.OK, HttpStatusCode.NoContent)

        return httpClient.pelleBexRequest<AntiTheftAlertHistoryResponse?>(
            capability,
            acceptedHttpStatus
        ) {
            method = HttpMethod.Get
            // Same path as deleteHistory, with the vin placed directly into it.
            url("${connector.urlVehicleV1}/transactionhistory/$vin/antitheftalarms")
        }
    }
}

/*
 * Implements the valet alert repository over a Ktor HTTP client, turning each operation into one
 * REST call under the connector's base URL and the vehicle's VIN. Creating and deleting
 * definitions goes through pelleBexActionRequest with the caller's actions delegate and returns a
 * String result. Reads and the history and violation deletes go through pelleBexRequest with an
 * explicit set of accepted status codes. The class holds only the injected client wrapper, so
 * calls may come in any order.
 */
package technology.veltenor.cat.pellebex.alerts.valetalert

import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.pellebex.ktor.pelleBexRequest
import technology.veltenor.cat.utility.result.Result

internal class ValetAlertRepositoryImplKtor(
    val httpClientWrapper: HttpClientWrapper.Ktor
) : ValetAlertRepository {

    override suspend fun createDefinition(
        definition: ValetAlertDefinitionWithoutId,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // The request identifier ties this call to the create-definition operation declared on
        // ValetAlert, and the delegate is passed through unchanged.
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            requestIdentifier = ValetAlert.createValetAlertDefinitionOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate
        ) {
            method = HttpMethod.Post
            url("${connector.baseURL}/vehicles/$vin/valetalert/definitions")
            contentType(ContentType.Application.Json)
            // Wrapping nests the definition under a valetAlert key, so the JSON body reads
            // {"valetAlert": {...}} rather than the bare definition fields.
            setBody(CreateDefinitionBody(definition))
        }
    }

    override suspend fun getConfiguration(
        vin: String,
        connector: PelleBex.Connector
    ): Result<ValetAlertConfigurationResponse?, PelleBex.Error> {
        // Both 200 and 204 count as success here; the nullable result type leaves room for a 204
        // reply, which carries no body.
        return httpClientWrapper.httpClient.pelleBexRequest<ValetAlertConfigurationResponse?>(
            requestIdentifier =
                ValetAlert.getValetAlertConfigurationOperation.uniqueRequestIdentifier,
            acceptedStatusCodes = setOf(HttpStatusCode.OK, HttpStatusCode.NoContent)
        ) {
            method = HttpMethod.Get
            url("${connector.baseURL}/vehicles/$vin/valetalert/configuration")
        }
    }

    override suspend fun getHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<ValetAlertHistoryResponse?, PelleBex.Error> {
        // Follows the same pattern as getConfiguration: two accepted codes and a nullable typed
        // result.
        return httpClientWrapper.httpClient.pelleBexRequest<ValetAlertHistoryResponse?>(
            requestIdentifier = ValetAlert.getValetAlertHistoryOperation.uniqueRequestIdentifier,
            acceptedStatusCodes = setOf(HttpStatusCode.OK, HttpStatusCode.NoContent)
        ) {
            method = HttpMethod.Get
            url("${connector.baseURL}/vehicles/$vin/valetalert/history")
        }
    }

    override suspend fun deleteDefinition(
        definitionId: Long,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            requestIdentifier = ValetAlert.deleteValetAlertDefinitionOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate
        ) {
            method = HttpMethod.Delete
            // The numeric id goes straight into the path, so id 42 for VIN ABC targets
            // /vehicles/ABC/valetalert/definitions/42.
            url("${connector.baseURL}/vehicles/$vin/valetalert/definitions/$definitionId")
        }
    }

    override suspend fun deleteHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<Unit, PelleBex.Error> {
        // Only 204 is listed as accepted, and the Unit type means no response body is read.
        return httpClientWrapper.httpClient.pelleBexRequest<Unit>(
            requestIdentifier = ValetAlert.deleteValetAlertHistoryOperation.uniqueRequestIdentifier,
            acceptedStatusCodes = setOf(HttpStatusCode.NoContent)
        ) {
            method = HttpMethod.Delete
            url("${connector.baseURL}/vehicles/$vin/valetalert/history")
        }
    }

    override suspend fun deleteViolation(
        violationId: String,
        vin: String,
        connector: PelleBex.Connector
    ): Result<Unit, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexRequest<Unit>(
            requestIdentifier =
                ValetAlert.deleteValetAlertViolationOperation.uniqueRequestIdentifier,
            acceptedStatusCodes = setOf(HttpStatusCode.NoContent)
        ) {
            method = HttpMethod.Delete
            // The String id is placed into the path exactly as the caller gives it.
            url("${connector.baseURL}/vehicles/$vin/valetalert/violations/$violationId")
        }
    }

    /**
     * Serializable wrapper used only by createDefinition to shape the request body.
     */
    @Serializable
    internal data class CreateDefinitionBody(val valetAlert: ValetAlertDefinitionWithoutId)
}

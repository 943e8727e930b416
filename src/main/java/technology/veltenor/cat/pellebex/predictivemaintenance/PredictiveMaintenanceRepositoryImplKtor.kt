/*
 * Implements the predictive-maintenance repository over Ktor by building one HTTP request per
 * override against the connector's vehicle v1 base URL, with the VIN as a path segment and the
 * connector's language tag sent as Accept-Language. Each request goes to pelleBexRequest together
 * with the status codes that count as success. Write methods encode a serializable body into a
 * JsonElement with the connector's Json and accept one success code. The three reads send no body
 * and accept 200 or 204. The class keeps no state beyond the injected client wrapper.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.ktor.pelleBexRequest
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1
import technology.veltenor.cat.utility.result.Result

/**
 * Each method sends one connected-vehicle request tagged with its operation identifier; the
 * blocks build the requests the Gsdk requests describe, and pelleBexRequest turns any failure into
 * a PelleBex.Error.
 */
internal class PredictiveMaintenanceRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
) : PredictiveMaintenanceRepository {

    /**
     * Posts the chosen predictions, notification extras, add-ons and warnings as one
     * CreateLeadBody to /lead/{vin}. The only success code listed is 201 Created, and the Unit
     * result carries no data back.
     */
    override suspend fun createLead(
        addOns: Lead.AddOns?,
        extras: List<Lead.Selection.Extra.NotificationId>,
        predictions: List<Prediction>,
        warnings: List<SelectedWarning>,
        connector: PelleBex.Connector,
        vin: String
    ): Result<Unit, PelleBex.Error> {
        // The body is encoded to a JsonElement with connector.json before it is set, so that
        // instance's settings decide the wire format. The contentType call just above declares it
        // as JSON.
        val result = httpClientWrapper.httpClient.pelleBexRequest<Unit>(
            requestIdentifier = PredictiveMaintenance.createLeadOperation.uniqueRequestIdentifier,
            acceptedStatusCodes = setOf(
                HttpStatusCode.Created
            ),
            block = {
                method = HttpMethod.Post
                url("${connector.urlVehicleV1}/lead/$vin")
                header(HttpHeaders.AcceptLanguage, connector.languageTag)
                contentType(ContentType.Application.Json)
                setBody(connector.json.encodeToJsonElement(CreateLeadBody.serializer(), CreateLeadBody(predictions, extras, addOns, warnings)))
            }
        )

        return result
    }

    /**
     * Reads /active-leads/{vin}. Because 204 No Content is accepted alongside 200, the result type
     * is nullable to leave room for a reply with no payload.
     */
    override suspend fun getActiveLeads(
        vin: String,
        connector: PelleBex.Connector
    ): Result<ActiveLeadsResponse?, PelleBex.Error> {
        val result = httpClientWrapper.httpClient.pelleBexRequest<ActiveLeadsResponse?>(
            requestIdentifier = PredictiveMaintenance.getActiveLeadsOperation.uniqueRequestIdentifier,
            acceptedStatusCodes = setOf(
                HttpStatusCode.OK,
                HttpStatusCode.NoContent
            ),
            block = {
                method = HttpMethod.Get
                url("${connector.urlVehicleV1}/active-leads/$vin")
                header(HttpHeaders.AcceptLanguage, connector.languageTag)
            }
        )

        return result
    }

    /**
     * Reads /predictions/{vin}/history with the same accepted codes and nullable result as the
     * other reads.
     */
    override suspend fun getServiceHistory(
        vin: String,
        connector: PelleBex.Connector
    ): Result<PredictiveMaintenanceServiceHistoryResponse?, PelleBex.Error> {
        val result = httpClientWrapper.httpClient.pelleBexRequest<PredictiveMaintenanceServiceHistoryResponse?>(
            requestIdentifier = PredictiveMaintenance.getServiceHistoryOperation.uniqueRequestIdentifier,
            acceptedStatusCodes = setOf(
                HttpStatusCode.OK,
                HttpStatusCode.NoContent
            ),
            block = {
                method = HttpMethod.Get
                url("${connector.urlVehicleV1}/predictions/$vin/history")
                header(HttpHeaders.AcceptLanguage, connector.languageTag)
            }
        )

        return result
    }

    /**
     * Reads /predictions/{vin}/status. Like the other reads, it treats both 200 and 204 as
     * success.
     */
    override suspend fun getStatus(
        vin: String,
        connector: PelleBex.Connector
    ): Result<PredictiveMaintenanceStatusResponse?, PelleBex.Error> {
        val result = httpClientWrapper.httpClient.pelleBexRequest<PredictiveMaintenanceStatusResponse?>(
            requestIdentifier = PredictiveMaintenance.getStatusOperation.uniqueRequestIdentifier,
            acceptedStatusCodes = setOf(
                HttpStatusCode.OK,
                HttpStatusCode.NoContent
            ),
            block = {
                method = HttpMethod.Get
                url("${connector.urlVehicleV1}/predictions/$vin/status")
                header(HttpHeaders.AcceptLanguage, connector.languageTag)
            }
        )

        return result
    }

    /**
     * PUTs modelId and an optional dueDate to /predictions/{vin}/model/reset and accepts only 204
     * No Content. How a null dueDate is written, as an explicit null or omitted, depends on the
     * settings of connector.json.
     */
    override suspend fun resetPredictionDueDate(
        modelId: Long,
        dueDate: String?,
        connector: PelleBex.Connector,
        vin: String
    ): Result<Unit, PelleBex.Error> {
        val result = httpClientWrapper.httpClient.pelleBexRequest<Unit>(
            requestIdentifier = PredictiveMaintenance.resetPredictionStatusOperation.uniqueRequestIdentifier,
            acceptedStatusCodes = setOf(
                HttpStatusCode.NoContent
            ),
            block = {
                method = HttpMethod.Put
                url("${connector.urlVehicleV1}/predictions/$vin/model/reset")
                header(HttpHeaders.AcceptLanguage, connector.languageTag)
                contentType(ContentType.Application.Json)
                setBody(connector.json.encodeToJsonElement(Reset.serializer(), Reset(modelId = modelId, dueDate = dueDate)))
            }
        )

        return result
    }

    /**
     * Sends the whole map as selections, keyed by model id with a visibility flag for each. JSON
     * object keys are strings, so {42: true} goes out as {"selections":{"42":true}}. An empty map
     * sends an empty object.
     */
    override suspend fun setModelsVisibility(
        models: Map<Long, Boolean>,
        connector: PelleBex.Connector,
        vin: String
    ): Result<Unit, PelleBex.Error> {
        val result = httpClientWrapper.httpClient.pelleBexRequest<Unit>(
            requestIdentifier = PredictiveMaintenance.setModelsVisibilityOperation.uniqueRequestIdentifier,
            acceptedStatusCodes = setOf(
                HttpStatusCode.NoContent
            ),
            block = {
                method = HttpMethod.Put
                url("${connector.urlVehicleV1}/predictions/$vin/visibility")
                header(HttpHeaders.AcceptLanguage, connector.languageTag)
                contentType(ContentType.Application.Json)
                setBody(connector.json.encodeToJsonElement(SetModelsVisibilityBody.serializer(), SetModelsVisibilityBody(selections = models)))
            }
        )

        return result
    }

    /**
     * Body for the reset call. Its property names become the JSON keys, so renaming a property
     * changes what the server receives.
     */
    @Serializable
    private class Reset(
        val modelId: Long,
        val dueDate: String?
    )

    /**
     * Wraps the visibility map so the request body is an object with a single selections field
     * rather than a bare map.
     */
    @Serializable
    private class SetModelsVisibilityBody(
        val selections: Map<Long, Boolean>
    )
}

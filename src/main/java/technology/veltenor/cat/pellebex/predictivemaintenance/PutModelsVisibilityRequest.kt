/*
 * Builds the PUT call that sets which prediction models are visible for the vehicle with the given
 * vin, sending a map of model ids to flags. CapabilityRequest gets the connector, vin and
 * operation identifier. This class supplies the accepted status, the HTTP request and the result.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.defaults.EmptyResult

internal class PutModelsVisibilityRequest(
    connector: PelleBex.Connector,
    vin: String,
    private val models: Map<Long, Boolean>
) : CapabilityRequest<EmptyResult>(
    connector = connector,
    vin = vin,
    operationIdentifier = PredictiveMaintenance.setModelsVisibilityOperation
) {

    /**
     * Only 204 No Content counts as success. The response body is never read, so createResult
     * returns EmptyResult.
     */
    override val acceptedHttpStatus: Array<HttpStatus> get() {
        return arrayOf(HttpStatus.NO_CONTENT)
    }

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        return HttpRequest(
            method = Method.PUT,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/predictions/$vin/visibility",
            headers = mutableMapOf<Header, String>().apply {
                putAll(authorizationHeaders)
                set(Header.ACCEPT_LANGUAGE, connector.languageTag)
            },
            body = JsonElementRequestBody(connector.json.encodeToJsonElement(Put.serializer(), Put(models)))
        )
    }

    override fun createResult(httpResponse: HttpResponse): EmptyResult {
        return EmptyResult
    }

    @Serializable
    private data class Put(
        val selections: Map<Long, Boolean>
    )
}

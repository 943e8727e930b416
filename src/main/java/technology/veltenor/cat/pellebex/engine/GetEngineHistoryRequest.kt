/*
 * Fetches a vehicle's engine history with a GET to the vehicle service's v1 engine/{vin}/history
 * endpoint, and turns the reply into an EngineHistory or null. The CapabilityRequest base supplies
 * the connector, the vin and the operation identifier. request builds the HTTP call from the
 * authorization headers passed through EngineControlRequest's headers, and createResult decodes
 * the response with the connector's Json instance.
 */
package technology.veltenor.cat.pellebex.engine

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonElement
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.Method

internal class GetEngineHistoryRequest(
    connector: PelleBex.Connector,
    vin: String,
    override val deviceId: String
) : CapabilityRequest<EngineHistory?>(
    connector = connector,
    vin = vin,
    operationIdentifier = EngineControl.Operation.getEngineHistoryOperation
), EngineControlRequest {

    /**
     * A 204 reply is accepted next to 200, and createResult maps it to null.
     */
    override val acceptedHttpStatus = arrayOf(HttpStatus.OK, HttpStatus.NO_CONTENT)

    override fun headers(map: Map<Header, String>) = super<EngineControlRequest>.headers(map)

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest =
        HttpRequest(
            method = Method.GET,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/engine/$vin/history",
            headers = headers(authorizationHeaders)
        )

    override fun createResult(httpResponse: HttpResponse): EngineHistory? {
        // Return null when "204 No Content"
        if (httpResponse.status == HttpStatus.NO_CONTENT) {
            // A 204 carries no body, so this returns before any decoding is tried.
            return null
        }

        val jsonElement: JsonElement = httpResponse.dataAsJsonElement(connector.json)

        // Because the serializer is nullable, a JSON null body also yields null, so a null result
        // can come from either path.
        return connector.json.decodeFromJsonElement(
            EngineHistory.serializer().nullable,
            jsonElement
        )
    }

}

/*
 * Reads a vehicle's current engine status with a GET to the vehicle service's v1
 * engine/{vin}/status endpoint and decodes the body into EngineControl.Data. It follows the same
 * shape as the history request, but it keeps the base class's accepted statuses and decodes every
 * response it is given.
 */
package technology.veltenor.cat.pellebex.engine

import kotlinx.serialization.json.JsonElement
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.Method

internal class GetEngineStatusRequest(
    connector: PelleBex.Connector,
    vin: String,
    override val deviceId: String

) : CapabilityRequest<EngineControl.Data>(
    connector = connector,
    vin = vin,
    operationIdentifier = EngineControl.Operation.getEngineStatusOperation
), EngineControlRequest {

    /**
     * Uses EngineControlRequest's implementation of headers, the same choice the history and start
     * requests make.
     */
    override fun headers(map: Map<Header, String>) = super<EngineControlRequest>.headers(map)

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest =
        HttpRequest(
            method = Method.GET,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/engine/$vin/status",
            headers = headers(authorizationHeaders)
        )

    override fun createResult(httpResponse: HttpResponse): EngineControl.Data {
        val jsonElement: JsonElement = httpResponse.dataAsJsonElement(connector.json)

        // Decoding here is non-nullable, so a JSON null or a body of the wrong shape makes
        // kotlinx.serialization throw instead of returning a value.
        return connector.json.decodeFromJsonElement(
            EngineControl.Data.serializer(),
            jsonElement
        )
    }

}

/*
 * Builds the authorized PUT request that replaces a vehicle's charging timers. The path, base URL
 * and JSON encoding all come from the connector given to ActionRequest. The timers are wrapped in
 * Update so they are sent under a "timers" key.
 */
package technology.veltenor.cat.pellebex.chargingtimers

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

internal class UpdateChargingTimersRequest(
    connector: PelleBex.Connector,
    vin: String,
    internal val timers: List<Timers.TorneTo>
) : ActionRequest(
    connector = connector,
    vin = vin,
    operationIdentifier = ChargingTimers.Operation.updateChargingTimersOperation
) {
    override fun request(
        authorizationHeaders: Map<Header, String>
    ): HttpRequest {
        return HttpRequest(
            method = Method.PUT,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V2.rawValue}/charging/$vin/timers",
            headers = authorizationHeaders,
            body = JsonElementRequestBody(connector.json.encodeToJsonElement(
                Update.serializer(),
                Update(timers = timers)
            ))
        )
    }
}

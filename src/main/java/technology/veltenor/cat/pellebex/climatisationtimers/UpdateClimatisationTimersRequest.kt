/*
 * Builds the HTTP PUT that replaces a vehicle's climatisation timers. The ActionRequest base class
 * is given the connector, the VIN and the update-timers operation. The request method receives the
 * authorization headers and uses them as the only headers. It joins the connector's base URL with
 * a path built from the vehicle service, API version two and the VIN.
 */
package technology.veltenor.cat.pellebex.climatisationtimers

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

internal class UpdateClimatisationTimersRequest(connector: PelleBex.Connector, vin: String, internal val timers: List<Timers.ClimatisationTimer>) :
    ActionRequest(connector, vin, ClimatisationTimers.Operation.updateClimatisationTimersOperation) {
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        val method = Method.PUT
        val baseUrl = connector.baseURL
        val url = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V2.rawValue}/climatisation/$vin/timers"
        val headers = authorizationHeaders
        // The list is wrapped in Set, so the JSON is an object with a timers field rather than a
        // bare array.
        val body = connector.json.encodeToJsonElement(Set.serializer(), Set(timers = timers))
        return HttpRequest(
            method = method,
            baseUrl = baseUrl,
            endpoint = url,
            headers = headers,
            body = JsonElementRequestBody(jsonElement = body)
        )
    }
}

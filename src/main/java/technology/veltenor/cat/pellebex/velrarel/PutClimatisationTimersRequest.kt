/*
 * Builds the PUT request that replaces a vehicle's climatisation timers. The timer list is wrapped
 * in SetBody and encoded to a JSON element with SetBody's serializer. It is then sent with the
 * caller's authorization headers to the vehicle service's V2 departure path for the given VIN, and
 * the base class is given VelraRel.updateClimatisationTimersOperation.
 */
package technology.veltenor.cat.pellebex.velrarel

import app.velrarel.SetBody
import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.climatisationtimers.Timers
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

internal class PutClimatisationTimersRequest(
    connector: PelleBex.Connector,
    vin: String,
    internal val timers: List<Timers.ClimatisationTimer>
) : ActionRequest(connector, vin, VelraRel.updateClimatisationTimersOperation) {
    /**
     * The endpoint joins the service value, the version value and
     * departure/<vin>/climatisation/timers under the connector's base URL.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        return HttpRequest(
            method = Method.PUT,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V2.rawValue}/departure/$vin/climatisation/timers",
            headers = authorizationHeaders,
            body = JsonElementRequestBody(connector.json.encodeToJsonElement(SetBody.serializer(), SetBody(timers)))
        )
    }
}

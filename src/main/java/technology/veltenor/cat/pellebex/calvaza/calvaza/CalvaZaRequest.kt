/*
 * Describes the calvaza wake-up POST for the Gsdk client. ActionRequest is given
 * CalvaZa.calvaZaOperation, and request() turns the caller's authorization headers into an
 * HttpRequest against the connector's base URL.
 */
package technology.veltenor.cat.pellebex.calvaza.calvaza

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.calvaza.CalvaZa
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.ParameterEncoding

internal class CalvaZaRequest(
    connector: PelleBex.Connector,
    vin: String,
) : ActionRequest(connector, vin, CalvaZa.calvaZaOperation) {

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        // The endpoint is relative to baseUrl and has no leading slash. For a vin of ABC123 it
        // reads <service>/<version>/vehicles/ABC123/calvaza.
        val url = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/vehicles/$vin/calvaza"
        return HttpRequest(
            method = Method.POST,
            baseUrl = connector.baseURL,
            endpoint = url,
            parameterEncoding = ParameterEncoding.URL,
            headers = authorizationHeaders,
        )
    }
}

/*
 * Builds the POST request that stops auxiliary heating for one vehicle, with no body. The
 * ActionRequest base class holds the connector, vin and stop operation identifier.
 */
package technology.veltenor.cat.pellebex.auxiliaryheating

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.Method

internal class StopAuxiliaryHeatingRequest(
    connector: PelleBex.Connector,
    vin: String
) : ActionRequest(
    connector = connector,
    vin = vin,
    operationIdentifier = AuxiliaryHeating.Operation.stopAuxiliaryHeatingOperation
) {
    /**
     * The authorization headers passed in become the request's only headers. The path matches the
     * start request but ends in auxiliaryheating/stop.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest =
        HttpRequest(
            method = Method.POST,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/vehicles/$vin/auxiliaryheating/stop",
            headers = authorizationHeaders
        )
}

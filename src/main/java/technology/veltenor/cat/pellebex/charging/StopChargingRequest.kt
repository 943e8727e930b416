/*
 * Builds the POST request that stops charging for one vehicle. It carries only the path and the
 * authorization headers.
 */
package technology.veltenor.cat.pellebex.charging

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.Method

/**
 * Needs only the connector and the VIN, because stopping charging takes no parameters.
 */
internal class StopChargingRequest(
    connector: PelleBex.Connector,
    vin: String,
) : ActionRequest(connector, vin, Charging.Operation.stopChargingOperation) {
    /**
     * No body argument is passed, so nothing is encoded. For the VIN ABC, the path ends in
     * vehicles/ABC/charging/stop.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest =
        HttpRequest(
            method = Method.POST,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/vehicles/${vin}/charging/stop",
            headers = authorizationHeaders,
        )
}

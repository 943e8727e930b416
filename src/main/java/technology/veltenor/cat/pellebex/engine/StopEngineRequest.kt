/*
 * Builds the POST request that stops a vehicle's engine. It tags the request with the stop-engine
 * operation identifier given to ActionRequest and carries the device id that EngineControlRequest
 * requires.
 */
package technology.veltenor.cat.pellebex.engine

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.Method

internal class StopEngineRequest(
    connector: PelleBex.Connector,
    vin: String,
    override val deviceId: String
) : ActionRequest(
    connector = connector,
    vin = vin,
    operationIdentifier = EngineControl.stopEngineOperation
), EngineControlRequest {

    /**
     * The endpoint path joins the vehicle service value, the V1 version value, /engine/, the vin
     * and /stop in that order. Headers come from headers() applied to the given authorization
     * headers.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest = HttpRequest(
        method = Method.POST,
        baseUrl = connector.baseURL,
        endpoint = StringBuilder()
            .append(BFFService.VEHICLE.rawValue)
            .append("/")
            .append(BFFEndpointVersion.V1.rawValue)
            .append("/engine/")
            .append(vin)
            .append("/stop")
            .toString(),
        headers = headers(authorizationHeaders)
    )

}

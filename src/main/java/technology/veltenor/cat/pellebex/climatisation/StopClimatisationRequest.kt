/*
 * Describes the stop action as a Gsdk HttpRequest built from the connector, the vin and
 * stopOperation held by ActionRequest.
 */
package technology.veltenor.cat.pellebex.climatisation

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.Method

internal class StopClimatisationRequest(
    connector: PelleBex.Connector,
    vin: String
) : ActionRequest(connector, vin, Climatisation.Operation.stopOperation) {
    /**
     * A POST to the relative path ending in vehicles/{vin}/climatisation/stop. No body argument is
     * passed, so HttpRequest's default is used, and the authorization headers are the only
     * headers.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest =
        HttpRequest(
            method = Method.POST,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/" +
                    "${BFFEndpointVersion.V1.rawValue}/" +
                    "vehicles/$vin/climatisation/stop",
            headers = authorizationHeaders
        )
}

/*
 * Builds the DELETE request that removes one speed-alert definition, addressed by vin and numeric
 * id under the V1 alerts path. As an ActionRequest it supplies only the request, which has no body
 * and carries the caller's authorization headers.
 */
package technology.veltenor.cat.pellebex.alerts.speedalert

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.Method

internal class DeleteSpeedAlertConfigurationRequest(
    connector: PelleBex.Connector,
    vin: String,
    internal val speedAlertId: Long
) : ActionRequest(
    connector,
    vin,
    operationIdentifier = SpeedAlert.Operation.deleteSpeedAlertDefinitionOperation
) {

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        val baseUrl = connector.baseURL
        // Interpolation writes the Long id in decimal, so an id of 42 becomes the final segment
        // 42.
        val path =
            "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/alerts/$vin/speedalerts/$speedAlertId"

        return HttpRequest(
            method = Method.DELETE,
            baseUrl = baseUrl,
            endpoint = path,
            headers = authorizationHeaders
        )
    }
}

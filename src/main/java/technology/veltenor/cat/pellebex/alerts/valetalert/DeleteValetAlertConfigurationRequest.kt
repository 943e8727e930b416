/*
 * Builds the DELETE call that removes one valet alert definition, addressed by its numeric id
 * under the vehicle's valets path.
 */
package technology.veltenor.cat.pellebex.alerts.valetalert

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.Method

/**
 * Request to delete valet alert configuration.
 */
internal class DeleteValetAlertConfigurationRequest(
    connector: PelleBex.Connector,
    vin: String,
    val valetAlertId: Long
) : ActionRequest(
    connector = connector,
    vin = vin,
    operationIdentifier = ValetAlert.deleteValetAlertDefinitionOperation
) {

    /**
     * The id is appended after a slash: VIN ABC and id 42 give .../alerts/ABC/valets/42. No body
     * is sent.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        return HttpRequest(
            method = Method.DELETE,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/alerts/" +
                "$vin/valets/" +
                valetAlertId,
            headers = authorizationHeaders,
        )
    }
}

/*
 * Builds the HTTP call that deletes one charging profile of a vehicle, passing the connector, vin
 * and the delete-profile operation identifier to ActionRequest. request() sends a DELETE with no
 * body, carrying only the supplied authorization headers.
 */
package technology.veltenor.cat.pellebex.velderen

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.Method

internal class DeleteVeldeRenRequest(
    connector: PelleBex.Connector,
    vin: String,
    internal val profileId: Long
) : ActionRequest(
    connector,
    vin,
    operationIdentifier = VeldeRen.deleteChargingProfileOperation
) {
    /**
     * The profile id is appended as the last path segment, so id 42 targets
     * .../vehicles/<vin>/charging/profiles/42.
     */
    override fun request(authorizationHeaders: Map<Header, String>) =
        HttpRequest(
            method = Method.DELETE,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/" +
                "${BFFEndpointVersion.V1.rawValue}/" +
                "vehicles/" +
                "$vin" +
                "/charging/profiles/" +
                "$profileId",
            headers = authorizationHeaders,
        )
}

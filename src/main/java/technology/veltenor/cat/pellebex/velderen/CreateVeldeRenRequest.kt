/*
 * Builds the HTTP call that creates a charging profile for one vehicle. The constructor hands the
 * connector, vin and the create-profile operation identifier to ActionRequest. request() then
 * turns them, plus the caller's authorization headers, into a POST whose JSON body wraps the given
 * profile.
 */
package technology.veltenor.cat.pellebex.velderen

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

internal class CreateVeldeRenRequest(
    connector: PelleBex.Connector,
    vin: String,
    internal val profileWithoutTimers: ProfileWithoutTimers
) : ActionRequest(
    connector,
    vin,
    operationIdentifier = VeldeRen.createChargingProfileOperation
) {
    /**
     * The path joins the vehicle service name, the V1 version segment and the vin, ending in
     * /vehicles/<vin>/charging/profiles. The profile is encoded with connector.json into a JSON
     * element before it is wrapped as the body.
     */
    override fun request(authorizationHeaders: Map<Header, String>) =
        HttpRequest(
            method = Method.POST,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/" +
                "${BFFEndpointVersion.V1.rawValue}/" +
                "vehicles/" +
                "$vin" +
                "/charging/profiles",
            headers = authorizationHeaders,
            body = JsonElementRequestBody(
                connector.json.encodeToJsonElement(
                    CreateChargingProfileBody.serializer(),
                    CreateChargingProfileBody(
                        profileWithoutTimers,
                    ),
                ),
            ),
        )
}

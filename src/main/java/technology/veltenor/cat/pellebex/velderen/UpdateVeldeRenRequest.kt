/*
 * Builds the HTTP PUT that replaces a vehicle's charging profile. The action's base setup comes
 * from ActionRequest, with the update operation. When request is called, it wraps the profile in
 * UpdateChargingProfileBody and encodes it with the connector's Json. It sends this body with the
 * caller's authorization headers to the vehicle's charging profiles endpoint.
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

internal class UpdateVeldeRenRequest(
    connector: PelleBex.Connector,
    vin: String,
    internal val profile: Profile
) : ActionRequest(
    connector,
    vin,
    VeldeRen.Operation.updateChargingProfileOperation
) {

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {

        val method = Method.PUT
        val baseUrl = connector.baseURL
        // The path is the vehicle service's raw value, then the V1 version's raw value, then
        // vehicles, the vin and charging/profiles.
        val path = "${BFFService.VEHICLE.rawValue}/${
            BFFEndpointVersion.V1.rawValue
        }/vehicles/${vin}/charging/profiles"

        val updateChargingProfileBody = UpdateChargingProfileBody(
            profile
        )

        // The connector's Json instance is used, so its configuration decides how this body is
        // encoded.
        val jsonElement = connector.json.encodeToJsonElement(
            UpdateChargingProfileBody.serializer(),
            updateChargingProfileBody
        )

        val body = JsonElementRequestBody(
            jsonElement
        )

        return HttpRequest(
            method = method,
            baseUrl = baseUrl,
            endpoint = path,
            headers = authorizationHeaders,
            body = body
        )
    }
}

/*
 * Describes the set-settings action as a Gsdk HttpRequest. ActionRequest holds the connector, the
 * vin and setSettingsOperation, and request builds the PUT from them once the authorization
 * headers are supplied.
 */
package technology.veltenor.cat.pellebex.climatisation

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

internal class SetClimatisationSettingsRequest(
    connector: PelleBex.Connector,
    vin: String,
    private val climatisationSettings: ClimatisationSettings
) : ActionRequest(connector, vin, Climatisation.Operation.setSettingsOperation) {
    /**
     * The endpoint is a relative path joined with slashes onto baseURL; for vin ABC123 it ends in
     * vehicles/ABC123/climatisation/settings. The authorization headers are the only headers, and
     * the settings are encoded with ActionSerializer into a JSON element body.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest =
        HttpRequest(
            method = Method.PUT,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/" +
                    "${BFFEndpointVersion.V1.rawValue}/" +
                    "vehicles/$vin/climatisation/settings",
            headers = authorizationHeaders,
            body = JsonElementRequestBody(connector.json.encodeToJsonElement(
                ClimatisationSettings.ActionSerializer,
                climatisationSettings
            ))
        )
}

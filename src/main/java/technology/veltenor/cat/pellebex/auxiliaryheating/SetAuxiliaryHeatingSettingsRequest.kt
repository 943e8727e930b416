/*
 * Builds the HttpRequest that stores climatisation settings as the auxiliary heating setSettings
 * action. The path is assembled from the vehicle service and V1 version raw values plus the VIN
 * and is resolved against connector.baseURL. The body is the settings encoded with
 * ClimatisationSettings.ActionSerializer through the connector's Json.
 */
package technology.veltenor.cat.pellebex.auxiliaryheating

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.climatisation.ClimatisationSettings
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

internal class SetAuxiliaryHeatingSettingsRequest(
    connector: PelleBex.Connector,
    vin: String,
    val climatisationSettings: ClimatisationSettings
) : ActionRequest(
    connector = connector,
    vin = vin,
    operationIdentifier = AuxiliaryHeating.Operation.setSettingsOperation
) {
    /**
     * The headers map is exactly the authorization headers passed in; this method adds no others,
     * such as a content type.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        val path = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/vehicles/$vin/climatisation/settings"

        val body = JsonElementRequestBody(
            connector.json.encodeToJsonElement(
                ClimatisationSettings.ActionSerializer,
                climatisationSettings
            )
        )

        return HttpRequest(
            method = Method.PUT,
            baseUrl = connector.baseURL,
            endpoint = path,
            headers = authorizationHeaders,
            body = body
        )
    }
}

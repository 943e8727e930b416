/*
 * Creates a speed alert definition on a vehicle by POSTing it to that VIN's alerts endpoint,
 * inside a PostSpeedAlertBody. It is an action request tied to the create-definition operation.
 */
package technology.veltenor.cat.pellebex.alerts.speedalert

import kotlinx.serialization.json.encodeToJsonElement
import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

internal class PostSpeedAlertConfigurationRequest internal constructor(
    connector: PelleBex.Connector,
    vin: String,
    speedAlert: SpeedAlertDefinitionWithoutId
) : ActionRequest(
    connector,
    vin,
    SpeedAlert.createSpeedAlertDefinitionOperation
) {
    /**
     * Stored so that request can encode it each time it builds the HTTP request.
     */
    private val speedAlertDefinition = speedAlert

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest = HttpRequest(
        method = Method.POST,
        baseUrl = connector.baseURL,
        endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/alerts/${vin}/speedalerts",
        headers = authorizationHeaders,
        body = JsonElementRequestBody(with (connector.json) { encodeToJsonElement(PostSpeedAlertBody(speedAlertDefinition)) })
    )
}

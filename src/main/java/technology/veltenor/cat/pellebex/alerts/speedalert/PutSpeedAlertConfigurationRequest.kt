/*
 * Builds the action that replaces a vehicle's speed alert configuration. The constructor passes
 * connector, VIN and the update operation to ActionRequest, and keeps the definitions for the
 * request body.
 */
package technology.veltenor.cat.pellebex.alerts.speedalert

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

internal class PutSpeedAlertConfigurationRequest(
    connector: PelleBex.Connector,
    vin: String,
    private val speedAlerts: List<SpeedAlertDefinition>
) : ActionRequest(connector, vin, SpeedAlert.Operation.updateSpeedAlertConfigurationOperation) {

    /**
     * The caller supplies the authorization headers, and they become the request's only headers.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        // This sends a PUT to the vehicle service v1 path "alerts/{vin}/speedalerts". The
        // definitions are wrapped in PutSpeedAlertConfigurationBody and encoded with the
        // connector's Json instance.
        return HttpRequest(
            method = Method.PUT,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/alerts/$vin/speedalerts",
            headers = authorizationHeaders,
            body = JsonElementRequestBody(
                jsonElement = connector.json.encodeToJsonElement(
                    serializer = PutSpeedAlertConfigurationBody.serializer(),
                    value = PutSpeedAlertConfigurationBody(
                        speedAlerts = speedAlerts
                    )
                )
            )
        )
    }

}

/*
 * Builds the PUT request that replaces a vehicle's charging settings, encoding the settings with
 * the connector's Json instance.
 */
package technology.veltenor.cat.pellebex.charging

import kotlinx.serialization.json.encodeToJsonElement
import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

/**
 * Keeps the caller's settings and reads them only when request is called, so the body reflects the
 * settings as they are at that moment.
 */
internal class SetChargingSettingsRequest(
    connector: PelleBex.Connector,
    vin: String,
    private val settings: ChargingSettings,
) : ActionRequest(connector, vin, Charging.Operation.setSettingsOperation) {
    /**
     * Targets the settings endpoint under the same service and version prefix as the other
     * charging requests. Only the trailing segment and the method differ.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest =
        HttpRequest(
            method = Method.PUT,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/vehicles/${vin}/charging/settings",
            headers = authorizationHeaders,
            body = JsonElementRequestBody(
                connector.json.encodeToJsonElement(
                    // the fifth setting is always sent as null
                    settings.copy(
                        settings.component1(),
                        settings.component2(),
                        settings.component3(),
                        settings.component4(),
                        null
                    )
                ),
            )
        )
}

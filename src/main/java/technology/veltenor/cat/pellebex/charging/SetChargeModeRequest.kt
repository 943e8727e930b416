/*
 * Builds the PUT request that sets a vehicle's preferred charge mode, with a body that wraps the
 * mode's string value in a one-field object.
 */
package technology.veltenor.cat.pellebex.charging

import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

/**
 * Body sent on the wire, with one property named preferredChargeMode that holds the mode's value
 * string, not the Mode object.
 */
@Serializable
private data class Set(
    val preferredChargeMode: String
)

internal class SetChargeModeRequest(
    connector: PelleBex.Connector,
    vin: String,
    private val preferredChargeMode: ElreFen.Mode,
) : ActionRequest(connector, vin, Charging.Operation.setPreferredChargeModeOperation) {
    /**
     * The path is built from the raw values of the vehicle service and version V1. For a service
     * value S, a version value V and the VIN ABC, it becomes S/V/vehicles/ABC/charging/mode, with
     * the VIN inserted as given. The connector's baseURL is sent separately.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest =
        HttpRequest(
            method = Method.PUT,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/vehicles/${vin}/charging/mode",
            headers = authorizationHeaders,
            body = JsonElementRequestBody(
                connector.json.encodeToJsonElement(
                    Set(preferredChargeMode = preferredChargeMode.value),
                )
            )
        )
}

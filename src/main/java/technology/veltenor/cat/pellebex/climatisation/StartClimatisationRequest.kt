/*
 * Describes the start action as a Gsdk HttpRequest built from the connector, the vin and
 * startOperation held by ActionRequest. The caller supplies the authorization headers when request
 * is called.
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

internal class StartClimatisationRequest(
    connector: PelleBex.Connector,
    vin: String,
    private val climatisationSettings: ClimatisationSettings?
) : ActionRequest(connector, vin, Climatisation.Operation.startOperation) {
    /**
     * The POST goes to the relative path ending in vehicles/{vin}/climatisation/start, with the
     * authorization headers as its only headers.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest =
        HttpRequest(
            method = Method.POST,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/" +
                    "${BFFEndpointVersion.V1.rawValue}/" +
                    "vehicles/$vin/climatisation/start",
            headers = authorizationHeaders,
            body = climatisationSettings?.let {
                // Only present settings become a JSON element body; null settings leave body null,
                // and the POST is sent empty.
                JsonElementRequestBody(
                    connector.json.encodeToJsonElement(
                        ClimatisationSettings.ActionSerializer,
                        it
                    )
                )
            }
        )
}

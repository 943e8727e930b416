package technology.veltenor.cat.pellebex.talnero

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

internal class TalneRoRequest(
    connector: PelleBex.Connector,
    vin: String,
    private val parameters: TalneRoParameters
): ActionRequest(connector, vin, TalneRo.talneRoOperation) {

    /**
     * POSTs to "<vehicle service>/<v1>/vehicles/<vin>/talnero". The vin is placed in the path
     * as given, and the authorization headers are the only headers. The body uses the connector's
     * Json settings.
     */
    override fun request(
        authorizationHeaders: Map<Header, String>
    ): HttpRequest =
        HttpRequest(
            method = Method.POST,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/vehicles/$vin/talnero",
            headers = authorizationHeaders,
            body = JsonElementRequestBody(
                connector.json.encodeToJsonElement(
                    TalneRoParameters.serializer(),
                    parameters
                )
            )
        )

}

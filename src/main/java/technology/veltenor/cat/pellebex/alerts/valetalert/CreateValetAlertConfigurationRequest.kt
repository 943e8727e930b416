/*
 * Builds the POST call that creates a valet alert definition for one vehicle. The call is tagged
 * with the create operation identifier, and the definition is wrapped in ValetAlertPostRequest and
 * encoded with the connector's Json as the request body.
 */
package technology.veltenor.cat.pellebex.alerts.valetalert

import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

/**
 * Request to create valet alert configuration.
 */
internal class CreateValetAlertConfigurationRequest(
    connector: PelleBex.Connector,
    vin: String,
    val valetAlert: ValetAlertDefinitionWithoutId
) : ActionRequest(
    connector = connector,
    vin = vin,
    operationIdentifier = ValetAlert.createValetAlertDefinitionOperation
) {

    /**
     * The endpoint is service/version/alerts/<vin>/valets, the same path the get request reads.
     * The supplied authorization headers are the only headers set here.
     */
    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        return HttpRequest(
            method = Method.POST,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/alerts/" +
                "$vin/valets",
            body = JsonElementRequestBody(connector.json.encodeToJsonElement(
                serializer = ValetAlertPostRequest.serializer(),
                value = ValetAlertPostRequest(valetAlert)
            )),
            headers = authorizationHeaders,
        )
    }
}

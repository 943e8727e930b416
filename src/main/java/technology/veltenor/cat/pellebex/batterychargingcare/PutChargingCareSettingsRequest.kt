package technology.veltenor.cat.pellebex.batterychargingcare

import melrinia.request.PutMelriNiaBody
import technology.veltenor.cat.pellebex.ActionRequest
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.JsonElementRequestBody
import technology.veltenor.cat.httpclient.Method

internal class PutChargingCareSettingsRequest(
    connector: PelleBex.Connector,
    vin: String,
    private val activationState: ChargingCareSettings.MelriNiaMode.ActivationState
) : ActionRequest(
    connector = connector,
    vin = vin,
    operationIdentifier = BatteryChargingCare.setChargingCareSettingsOperation
) {
    /**
     * The path has the form "<VEHICLE raw value>/<V1 raw
     * value>/vehicles/<vin>/charging/care/settings". It is resolved against the connector's base
     * URL. Only the authorization headers passed in are sent. The body is {"melriNiaMode":
     * activationState.value}, produced through the connector's Json instance.
     */
    override fun request(
        authorizationHeaders: Map<Header, String>
    ): HttpRequest {
        return HttpRequest(
            method = Method.PUT,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/" +
                    "${BFFEndpointVersion.V1.rawValue}/" +
                    "vehicles/$vin/charging/care/settings",
            headers = authorizationHeaders,
            body = JsonElementRequestBody(
                connector.json.encodeToJsonElement(
                    PutMelriNiaBodyCompanion.serializer(),
                    PutMelriNiaBody(
                        melriNiaMode = activationState.value
                    )
                )
            )
        )
    }
}

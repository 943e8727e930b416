/*
 * Builds the GET request for a vehicle's valet alert transaction history and turns the reply into
 * a ValetAlertHistoryResponse or null. The request and createResult overrides fill in
 * CapabilityRequest hooks, both reading the shared connector and the VIN passed at construction. A
 * 204 reply means there is no history to decode.
 */
package technology.veltenor.cat.pellebex.alerts.valetalert

import kotlinx.serialization.json.decodeFromJsonElement
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.CapabilityRequest
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.HttpResponse
import technology.veltenor.cat.httpclient.HttpStatus
import technology.veltenor.cat.httpclient.Method
import technology.veltenor.cat.httpclient.UnrecognizedResponseException

internal class GetValetAlertHistoryRequest(connector: PelleBex.Connector, vin: String) :
    CapabilityRequest<ValetAlertHistoryResponse?>(
        connector = connector,
        vin = vin,
        operationIdentifier = ValetAlert.getValetAlertHistoryOperation
    ) {

    /**
     * Both 200 and 204 are listed, and createResult tells the two apart.
     */
    override val acceptedHttpStatus: Array<HttpStatus>
        get() = arrayOf(HttpStatus.OK, HttpStatus.NO_CONTENT)

    override fun request(authorizationHeaders: Map<Header, String>): HttpRequest {
        // The path is the vehicle service prefix, then V1, then
        // transactionhistory/<vin>/valetalerts.
        return HttpRequest(
            method = Method.GET,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/transactionhistory/$vin/valetalerts",
            headers = authorizationHeaders
        )
    }

    @Throws(UnrecognizedResponseException::class)
    override fun createResult(httpResponse: HttpResponse): ValetAlertHistoryResponse? {
        // A 204 carries no body, so null is returned before any JSON parsing is tried.
        if (httpResponse.status == HttpStatus.NO_CONTENT) {
            return null
        }

        // Decoding uses the connector's own Json configuration.
        return connector.json.decodeFromJsonElement<ValetAlertHistoryResponse?>(httpResponse.dataAsJsonObject())
    }
}
